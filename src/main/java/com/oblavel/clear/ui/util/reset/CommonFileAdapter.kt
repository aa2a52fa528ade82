/*
 * Binds HomeItemDataBean rows through CommonAdapter and forwards clicks on each row's clear view
 * to onItemClick, with the position bound at that time. brId has no default here, so callers must
 * pass it.
 */
package com.oblavel.clear.ui.util.reset

import android.content.Context
import android.view.View

import com.oblavel.clear.data.HomeItemDataBean
import com.oblavel.clear.databinding.ItemHomeBinding
import com.oblavel.clear.ui.base.CommonAdapter

class CommonFileAdapter(
    override var context: Context,
    override val layoutId: Int,
    override val brId: Int,
    override var onItemClick: ((View, Int) -> Unit)? = null

) : CommonAdapter<HomeItemDataBean>(context, layoutId, brId, onItemClick) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemHomeBinding
        binding.clear.setOnClickListener {
            onItemClick?.invoke(it, position)
        }
    }
}
