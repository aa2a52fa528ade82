/*
 * Serves a fixed list of ready-made fragments to a ViewPager2; the page count and page order
 * follow the list.
 */
package com.oblavel.clear.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainFragmentAdapter(private val activity: FragmentActivity,private val lists:List<Fragment>) : FragmentStateAdapter(activity) {

    override fun getItemCount() = lists.size

    override fun createFragment(position: Int) = lists[position]
}
