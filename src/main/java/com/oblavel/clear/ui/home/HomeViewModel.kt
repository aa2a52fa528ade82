/*
 * Holds the home screen's data as LiveData: a fixed list of six tool entries and the percent of
 * external storage in use, as a string. Both are published with postValue, and HomeFragment
 * observes them. The order of the entries decides which action each row position triggers in
 * HomeFragment.
 */
package com.oblavel.clear.ui.home

import android.os.Environment
import android.os.StatFs
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblavel.clear.R
import com.oblavel.clear.data.HomeItemDataBean
import java.io.File

class HomeViewModel : ViewModel() {

    private val _homeList = MutableLiveData<List<HomeItemDataBean>>()
    val homeList: LiveData<List<HomeItemDataBean>> = _homeList

    private val _sd = MutableLiveData<String>()
    val sd: LiveData<String> = _sd


    fun initList() {
        initStatc()
    }

    private fun initStatc() {
        // Keep this order; HomeFragment maps positions 0 to 5 to actions in exactly this sequence.
        val list: MutableList<HomeItemDataBean> = mutableListOf()
        list.add(HomeItemDataBean(R.mipmap.home_video, "视频清理", "清理视频，缓解内存压力", 0))
        list.add(HomeItemDataBean(R.mipmap.home_uninstall, "软件卸载", "卸载软件，释放储存空间", 0))
        list.add(HomeItemDataBean(R.mipmap.home_cpu, "cpu降温", "手机发烫，快速降温", 0))
        list.add(HomeItemDataBean(R.mipmap.home_battery, "超级省电", "延长待机时间", 0))
        list.add(HomeItemDataBean(R.mipmap.home_download, "下载清理", "清理残余文件", 0))
        list.add(HomeItemDataBean(R.mipmap.home_apk, "无用安装包", "卸载软件，释放储存空间", 0))

        _homeList.postValue(list)
    }


    //获取sd卡内存大小
    fun sdCardSize() {
        // Slot 0 holds available bytes and slot 1 holds total bytes.
        val array = arrayOf(0L, 0L)

        // When storage is not mounted, nothing is posted and sd keeps its previous value.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val path: File = Environment.getExternalStorageDirectory()
            var totalBlockCount = 0L
            var blockSize = 0L
            var availableBlockCount = 0L
            var free = 0L
            try {
                // If StatFs rejects the path, the method returns without posting.
                val stat = StatFs(path.path)
                blockSize = stat.blockSizeLong
                totalBlockCount = stat.blockCountLong
                availableBlockCount = stat.availableBlocksLong
                free = stat.freeBlocksLong
                array[0] = availableBlockCount * blockSize
            } catch (e: IllegalArgumentException) {
                return
            }

            val total = totalBlockCount * blockSize
            try {
                array[1] = total
                try {
                    // For example, 32 GB available of 128 GB gives 25, so "75" is posted; toInt
                    // truncates, so the used share rounds up. The division is in Float, so a zero
                    // total does not throw; 0/0 is NaN, which toInt turns into 0, posting "100".
                    _sd.postValue((100 - (100f * array[0] / array[1]).toInt()).toString())
                } catch (e: Exception) {

                }
            } catch (e: IllegalArgumentException) {
                return
            }
        }

    }


}
