/*
 * Hosts a three-page pager of duplicate scan results, one fragment per title in tabStr, with a tab
 * strip whose labels come from the same array.
 */
package com.oblavel.clear.ui.util.repetition

import android.content.Context
import android.content.Intent
import com.google.android.material.tabs.TabLayoutMediator
import com.oblavel.clear.databinding.ActivityRepetitionBinding
import com.oblavel.clear.ui.base.BaseBindingActivity

class RepetitionActivity : BaseBindingActivity<ActivityRepetitionBinding, RepetitionViewModel>() {

    override fun initData() {
        setHead("重复文件", true)
        binding.viewpager.adapter = RepetitionListAdapter(this, tabStr)
        // The mediator is attached only after the pager's adapter is set, because attaching needs
        // it; position n gets the label tabStr[n].
        TabLayoutMediator(binding.tablayout, binding.viewpager) { tab, position ->
            tab.text = tabStr[position]
        }.attach()
    }

    private var tabStr = arrayOf("图片", "视频", "文件")

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RepetitionActivity::class.java))
        }
    }
}
