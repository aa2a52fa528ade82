/*
 * Fills each list row from a FileBean after super.onBindViewHolder has run, choosing the thumbnail
 * by the item's ClearType and showing its modified date. Image, video and emoji rows load their
 * path through Glide, while file, audio and other types show fixed icons. Taps on the check view
 * go to onItemClick with the row position.
 */
package com.oblavel.clear.ui.list

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.oblavel.clear.R
import com.oblavel.clear.data.ClearType
import com.oblavel.clear.data.FileBean
import com.oblavel.clear.databinding.ItemListFileBinding
import com.oblavel.clear.ui.base.CommonAdapter
import com.oblavel.clear.utils.DateUtil

class FileAdapter(
    override var context: Context,
    override val layoutId: Int,
    override val brId: Int,
    override var onItemClick: ((View, Int) -> Unit)? = null
) : CommonAdapter<FileBean>(context, layoutId, brId, onItemClick) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast throws ClassCastException if the holder's binding was not inflated as
        // ItemListFileBinding.
        val binding = holder.binding as ItemListFileBinding
        // A null item leaves icon and date unset, yet the check listener below is still attached.
        getItem(position)?.let {
            when (it.type) {
                ClearType.IMAGE, ClearType.VIDEO,ClearType.EMOJI -> Glide.with(context).load(it.path)
                    .into(binding.iv)
                ClearType.FILE -> binding.iv.setImageResource(R.mipmap.wx_clear_file)
                ClearType.AUDIO -> binding.iv.setImageResource(R.mipmap.wx_clear_audio)
                else -> binding.iv.setImageResource(R.mipmap.wx_clear_file)
            }
            binding.time.text =
                DateUtil.formatDateString(it.modifiedDate)
        }
        binding.check.setOnClickListener {
            // The position is captured at bind time.
            onItemClick?.invoke(it, position)
        }
    }
}
