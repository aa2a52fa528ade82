/*
 * Fills square-ish cells for images and videos: each bind resizes the item height from the screen
 * width, writes a duration label, loads the path through Glide with a loading placeholder, and
 * routes check-view taps with the row position to onItemClick. The layout params are reused from
 * the item view and reassigned so the new height takes effect.
 */
package com.oblavel.clear.ui.list

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.oblavel.clear.R
import com.oblavel.clear.common.extension.dp2px
import com.oblavel.clear.common.extension.getScreenWidth
import com.oblavel.clear.data.FileBean
import com.oblavel.clear.databinding.ItemListImgVideoBinding
import com.oblavel.clear.ui.base.CommonAdapter
import com.oblavel.clear.utils.VideoTimeUtil

class ImgVideoAdapter(
    override var context: Context,
    override val layoutId: Int,
    override val brId: Int,
    override var onItemClick: ((View, Int) -> Unit)? = null
) : CommonAdapter<FileBean>(context, layoutId, brId, onItemClick) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemListImgVideoBinding
        val itemView = holder.itemView
        val layoutParams = itemView.layoutParams
        // Item height: a third of the screen width less 40dp
        layoutParams.height = (getScreenWidth() - dp2px(40F)) / 3
        itemView.layoutParams = layoutParams

        // The non-null assertion requires an item at this position; a null item throws before the
        // thumbnail loads.
        binding.time.text = VideoTimeUtil.millisToVideoTime(VideoTimeUtil.getVideoTime(getItem(position)!!.path))
        // The placeholder shape shows until Glide finishes loading the path.
        Glide.with(context).load(getItem(position)?.path)
            .placeholder(R.drawable.shape_album_loading_bg)
            .into(binding.iv)
        binding.check.apply {
            setOnClickListener {
                // The position is the one captured when this row was bound.
                onItemClick?.invoke(it, position)
            }
        }
    }
}
