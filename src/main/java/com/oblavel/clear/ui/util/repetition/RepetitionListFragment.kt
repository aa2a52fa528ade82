/*
 * Shows one kind of duplicate group: the position stored by getInstance picks the image, video or
 * document scan, and when the ViewModel posts its map the groups are handed to the list adapter.
 */
package com.oblavel.clear.ui.util.repetition

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblavel.clear.R
import com.oblavel.clear.data.RepetitionFile
import com.oblavel.clear.databinding.FragmentRvBinding
import com.oblavel.clear.ui.base.BaseBindingFragment

class RepetitionListFragment : BaseBindingFragment<FragmentRvBinding, RepetitionViewModel>() {
    private val listImgVideo: RepetitionListListAdapter by lazy {
        RepetitionListListAdapter(requireContext(), R.layout.item_repetition_list, 1)
    }
    override fun initData() {
        // If arguments are absent nothing here runs; inside apply, this is the stored position, 0
        // to 2, in the same order as the activity's tab titles.
        arguments?.getInt(key)?.apply {
            showBallDialog()
            when (this) {
                0 -> vm.repetitionImg()
                1 -> vm.repetitionVideo()
                2 -> vm.repetitionFlie()
            }
            binding.rv.layoutManager = LinearLayoutManager(requireContext())
            binding.rv.adapter = listImgVideo
            // The dialog closes on the first posted map; keys are dropped and each value, a group
            // of at least two matching files, becomes one row.
            vm.mapRepetitionLiveData.observe(this@RepetitionListFragment) {
                dismissBallDialog()
                val list = ArrayList<List<RepetitionFile>>()
                it.forEach { (t, u) ->
                    list.add(u)
                }
                listImgVideo.setNewData(list)
            }
        }
    }


    companion object {
        const val key = "key"
        fun getInstance(key: Int): RepetitionListFragment {
            val repetitionListFragment = RepetitionListFragment()
            repetitionListFragment.arguments = Bundle().apply {
                putInt(RepetitionListFragment.key, key)
            }
            return repetitionListFragment
        }
    }

}
