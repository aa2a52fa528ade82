/*
 * Binds one row per duplicate group, showing its file count and a nested list of its members, as a
 * single column for documents or a three-column grid for images and videos.
 */
package com.oblavel.clear.ui.util.repetition

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblavel.clear.R
import com.oblavel.clear.data.RepetitionFile
import com.oblavel.clear.databinding.ItemRepetitionListBinding
import com.oblavel.clear.ui.base.CommonAdapter

class RepetitionListListAdapter(
        override var context: Context,
        override val layoutId: Int,
        override val brId: Int,
        override var onItemClick: ((View, Int) -> Unit)? = null
) : CommonAdapter<List<RepetitionFile>>(context, layoutId, brId, onItemClick) {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.binding as ItemRepetitionListBinding).apply {
            num.text = "${getItem(position).size} 个文件"
            // Groups built by the ViewModel hold at least two entries, so index 0 exists; its
            // isFile flag is set only by the document scan, so the first entry decides the layout.
            if (getItem(position)[0].isFile) {
                // A new inner adapter and layout manager are made on every bind, so a recycled row
                // never keeps the previous group's items.
                val repetitionFileAdapter = RepetitionFileAdapter(context, R.layout.item_repetition_file)
                repetitionFileAdapter.setNewData(getItem(position))
                rv.layoutManager = LinearLayoutManager(rv.context)
                rv.adapter = repetitionFileAdapter
            } else {
                val repetitionImgVideoAdapter = RepetitionImgVideoAdapter(context, R.layout.item_repetition_img_video)
                repetitionImgVideoAdapter.setNewData(getItem(position))
                rv.layoutManager = GridLayoutManager(rv.context, 3)
                rv.adapter = repetitionImgVideoAdapter
            }
        }
    }
}
