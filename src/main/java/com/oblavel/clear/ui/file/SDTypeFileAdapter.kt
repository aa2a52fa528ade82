/*
 * Binds SDFileBean rows as CommonAdapter does. It also adds a click listener on each row's
 * rightviews view that passes that view and the bound position to onItemClick.
 */
package com.oblavel.clear.ui.file

import android.content.Context
import android.view.View
import com.oblavel.clear.data.SDFileBean
import com.oblavel.clear.databinding.ItemSdTypeFileBinding
import com.oblavel.clear.ui.base.CommonAdapter

class SDTypeFileAdapter(
    override val context: Context,
    override val layoutId: Int,
    override val brId: Int,
    override var onItemClick: ((view: View, pos: Int) -> Unit)? = null
) : CommonAdapter<SDFileBean>(context, layoutId, brId, onItemClick) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val viewBinding = holder.binding as ItemSdTypeFileBinding
        // This runs on every bind and replaces the listener set before.
        viewBinding.rightviews.setOnClickListener {
            onItemClick?.invoke(it, position)
        }
    }
}
