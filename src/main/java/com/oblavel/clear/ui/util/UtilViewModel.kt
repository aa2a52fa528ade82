/*
 * Builds the fixed tile lists for the three grids of UtilFragment, with each item pairing an icon
 * resource and a label. It exposes them as read-only LiveData backed by private mutable holders.
 */
package com.oblavel.clear.ui.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblavel.clear.R
import com.oblavel.clear.data.UtilBean

class UtilViewModel : ViewModel() {
    private val _list1 = MutableLiveData<MutableList<UtilBean>>()
    val list1: LiveData<MutableList<UtilBean>> = _list1

    private val _list2 = MutableLiveData<MutableList<UtilBean>>()
    val list2: LiveData<MutableList<UtilBean>> = _list2

    private val _list3 = MutableLiveData<MutableList<UtilBean>>()
    val list3: LiveData<MutableList<UtilBean>> = _list3


    /**
     * Each call builds fresh lists that replace the previous values. The item order inside each
     * list defines the positions that UtilFragment.click matches.
     */
    fun initList() {
        init1()
        init2()
        init3()
    }

    private fun init1() {
        val list = mutableListOf<UtilBean>()
        list.add(UtilBean(R.mipmap.util_wx, "微信专清"))
        list.add(UtilBean(R.mipmap.util_img, "图片清理"))
        list.add(UtilBean(R.mipmap.util_video, "视频清理"))
        list.add(UtilBean(R.mipmap.util_doc, "文档清理"))
        list.add(UtilBean(R.mipmap.util_bigimg, "大文件清理"))
        list.add(UtilBean(R.mipmap.util_repetition, "重复文件"))
        list.add(UtilBean(R.mipmap.util_low_resolution, "低分辨率图片"))
        // postValue hands the list to the main thread, so observers see it after this call
        // returns, not during it.
        _list1.postValue(list)
    }

    private fun init2() {
        val list = mutableListOf<UtilBean>()
        list.add(UtilBean(R.mipmap.util_cpu, "cpu降温"))
        list.add(UtilBean(R.mipmap.util_speed, "一键加速"))
        list.add(UtilBean(R.mipmap.util_notification, "通知栏清理"))
        list.add(UtilBean(R.mipmap.util_laji, "垃圾清理"))
        list.add(UtilBean(R.mipmap.util_battery, "超强省电"))
        _list2.postValue(list)
    }

    private fun init3() {
        val list = mutableListOf<UtilBean>()
        list.add(UtilBean(R.mipmap.util_reset, "软件重置"))
        list.add(UtilBean(R.mipmap.util_update, "检查更新"))
        _list3.postValue(list)
    }

}
