/*
 * Supplies one RepetitionListFragment per title, so the page count is the array's length and each
 * page gets its own position as the fragment's argument.
 */
package com.oblavel.clear.ui.util.repetition

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class RepetitionListAdapter(fragment: FragmentActivity, private val items: Array<String>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        return RepetitionListFragment.getInstance(position)
    }
}
