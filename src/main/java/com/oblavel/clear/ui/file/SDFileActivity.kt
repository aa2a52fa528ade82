/*
 * Shows one row per media category on external storage. It observes the ViewModel's category list,
 * fills a linear list with it and then starts the scan. Tapping a row opens SDTypeActivity for
 * that category's bean.
 */
package com.oblavel.clear.ui.file

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblavel.clear.R
import com.oblavel.clear.data.SDFileBean
import com.oblavel.clear.databinding.ActivitySdFileBinding
import com.oblavel.clear.ui.base.BaseBindingActivity
import com.oblavel.clear.ui.base.CommonAdapter

class SDFileActivity : BaseBindingActivity<ActivitySdFileBinding, SDFileViewModel>() {

    /**
     * pos indexes the adapter's current list, so it picks the bean shown in the tapped row.
     */
    private val sdFileAdapter: CommonAdapter<SDFileBean> = CommonAdapter<SDFileBean>(this, R.layout.item_sd_file, 1, { view, pos ->
        SDTypeActivity.start(this, sdFileAdapter.list[pos])
    })

    override fun initData() {
        vm.dirFiles.observe(this, Observer {
            sdFileAdapter.setNewData(it)
        })

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = sdFileAdapter
        vm.scanDirFiles()

    }
}
