package com.oblavel.clear.ui.home.wechat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblavel.clear.common.util.CommonPath
import com.oblavel.clear.data.ClearType
import com.oblavel.clear.data.FileBean
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 微信清理：按分类扫描微信的文件夹，每个分类的文件列表发到对应的LiveData
 */
class WechatViewModel : ViewModel() {

    /**
     * Scans and deletions run off the main thread; results come back through postValue.
     */
    var executorService: ExecutorService = Executors.newFixedThreadPool(5)

    val wx_cache = MutableLiveData<MutableList<FileBean>>()   //垃圾
    val wx_dustbin = MutableLiveData<MutableList<FileBean>>() //缓存
    val wx_video = MutableLiveData<MutableList<FileBean>>()
    val wx_image = MutableLiveData<MutableList<FileBean>>()
    val wx_audio = MutableLiveData<MutableList<FileBean>>()
    val wx_file = MutableLiveData<MutableList<FileBean>>()
    val wx_emoji = MutableLiveData<MutableList<FileBean>>()
    /** Gets true once a one-key clear has deleted its files. */
    val oneKeyClear = MutableLiveData<Boolean>()

    fun getPathAndSize(type: ClearType) {
        // Each call is its own task. Categories scan in parallel, up to five at a time, and post
        // in any order.
        executorService.execute {
            // Pairs the folder list with the LiveData it feeds. Any other type ends the task
            // without posting.
            val (paths, liveData) = when (type) {
                ClearType.CACHE -> listOf(
                    CommonPath.laj1, CommonPath.laj2, CommonPath.laj3, CommonPath.laj4,
                    CommonPath.laj5, CommonPath.laj6, CommonPath.laj7
                ) to wx_cache
                ClearType.DUSTBIN -> listOf(CommonPath.wx_android_data_cache) to wx_dustbin
                ClearType.VIDEO -> accountPaths("video") to wx_video
                ClearType.IMAGE -> accountPaths("image2") to wx_image
                ClearType.AUDIO -> accountPaths("voice2") to wx_audio
                ClearType.EMOJI -> accountPaths("emoji") to wx_emoji
                // wx_external_download is the same folder as wx_download_wx, so it is left out.
                ClearType.FILE -> listOf(
                    CommonPath.wx_android_data_download, CommonPath.wx_download_wx
                ) to wx_file
                else -> return@execute
            }
            // A new list for every scan, so the posted list replaces the previous one.
            val files = arrayListOf<FileBean>()
            paths.forEach { getFiles(File(it), type, files) }
            // postValue, because this runs on a pool thread. An empty list is still posted when no
            // folder exists.
            liveData.postValue(files)
        }
    }

    /**
     * 0 clears the junk and the cache rows, 1 only the cache row (wx_dustbin), 2 only the junk row
     * (wx_cache).
     */
    fun oneKeyClear(mode: Int) {
        executorService.execute {
            // Deletes from the last posted lists. A category with no value yet deletes nothing.
            if (mode != 1) wx_cache.value?.forEach { File(it.path).delete() }
            if (mode != 2) wx_dustbin.value?.forEach { File(it.path).delete() }
            // Posted after both loops, whatever File.delete returned.
            oneKeyClear.postValue(true)
        }
    }

    /** The given subfolder of every account folder, e.g. MicroMsg/<account>/image2. */
    private fun accountPaths(dir: String): List<String> =
        CommonPath.wxAccounts().map { "${CommonPath.wx_android_data_path}$it/$dir" }

    /**
     * Adds every file under dir, walking subfolders. A missing folder lists as null and adds
     * nothing.
     */
    private fun getFiles(dir: File, type: ClearType, files: MutableList<FileBean>) {
        dir.listFiles()?.forEach {
            if (it.isDirectory) {
                getFiles(it, type, files)
            } else {
                // The bean gets seconds. For example, 5,432 ms becomes 5.
                files.add(FileBean(it.absolutePath, it.length(), type, it.name, modifiedDate = it.lastModified() / 1000))
            }
        }
    }
}
