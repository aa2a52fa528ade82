/*
 * Binds each RepetitionFile row on top of the base CommonAdapter binding. Clicks on the check view
 * go to onItemClick with the bound position, and a tap on the row opens the file at its path. The
 * row's name and time both come from that same path.
 */
package com.oblavel.clear.ui.util.repetition

import android.content.Context
import android.view.View

import com.oblavel.clear.common.extension.getNameFromFilepath
import com.oblavel.clear.common.extension.openFile
import com.oblavel.clear.data.RepetitionFile
import com.oblavel.clear.databinding.ItemRepetitionFileBinding
import com.oblavel.clear.ui.base.CommonAdapter
import com.oblavel.clear.utils.DateUtil

import java.io.File

class RepetitionFileAdapter(
    override var context: Context,
    override val layoutId: Int,
    override val brId: Int = -1,
    override var onItemClick: ((View, Int) -> Unit)? = null

) : CommonAdapter<RepetitionFile>(context, layoutId, brId, onItemClick) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemRepetitionFileBinding
        binding.check.setOnClickListener {
            onItemClick?.invoke(it, position)
        }
        binding.root.setOnClickListener {
            getItem(position).path.openFile(context)
        }
        binding.name.text = getItem(position).path.getNameFromFilepath()
        // File.lastModified() is in milliseconds, so dividing by 1000 gives DateUtil seconds, e.g.
        // 1700000000123 becomes 1700000000; a missing file yields 0.
        binding.time.text = DateUtil.formatDateString(File(getItem(position).path).lastModified() / 1000)
    }
}
