/*
 * Screen that starts the large-video search from initData and writes each file found to the log.
 */
package com.oblavel.clear.ui.bigfile

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.oblavel.clear.common.extension.logI
import com.oblavel.clear.data.SDFileBean
import com.oblavel.clear.databinding.ActivityBigFileSearchBinding
import com.oblavel.clear.ui.base.BaseBindingActivity

class BigFileSearchActivity : BaseBindingActivity<ActivityBigFileSearchBinding, BigFileSearchViewModel>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BigFileSearchActivity::class.java))
        }
    }

    override fun initData() {
        vm.searchBigFileVideo()

        // LiveData keeps its latest value, so this observer still receives the list even though it
        // is registered after the search call and postValue delivers the list on the main thread.
        vm.video.observe(this, Observer<List<SDFileBean>> {
            it.forEach {
                logI("jdoe", it.toString())
            }
        })
    }
}
