/*
 * Binds RepetitionFile items as thumbnail cells. Each cell's height is recomputed from the screen
 * width, and Glide loads the image or video at the item's path. The check view forwards clicks
 * with the bound position to onItemClick, and a tap on the cell opens the file.
 */
package com.oblavel.clear.ui.util.repetition

import android.content.Context
import android.view.View

import com.bumptech.glide.Glide
import com.oblavel.clear.R
import com.oblavel.clear.common.extension.dp2px
import com.oblavel.clear.common.extension.getScreenWidth
import com.oblavel.clear.common.extension.openFile
import com.oblavel.clear.data.RepetitionFile
import com.oblavel.clear.databinding.ItemRepetitionImgVideoBinding
import com.oblavel.clear.ui.base.CommonAdapter

class RepetitionImgVideoAdapter(
    override var context: Context,
    override val layoutId: Int,
    override val brId: Int = -1,
    override var onItemClick: ((View, Int) -> Unit)? = null

) : CommonAdapter<RepetitionFile>(context, layoutId, brId, onItemClick) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemRepetitionImgVideoBinding

        //调整高度为屏幕宽度的3分之一
        var layoutParams = holder.itemView.layoutParams
        // With a 1080 px screen and dp2px(40f) giving 120 px, the cell height is (1080 - 120) / 3
        // = 320 px; integer division drops any remainder.
        layoutParams.height = (getScreenWidth() - dp2px(40f)) / 3
        holder.itemView.layoutParams = layoutParams


        // The placeholder drawable is shown in the cell while Glide is still loading the path.
        Glide.with(context).load(getItem(position)?.path).placeholder(R.drawable.shape_album_loading_bg).into(binding.iv)
        binding.check.setOnClickListener {
            onItemClick?.invoke(it, position)
        }

        binding.root.setOnClickListener {
            getItem(position).path.openFile(context)
        }
    }
}
