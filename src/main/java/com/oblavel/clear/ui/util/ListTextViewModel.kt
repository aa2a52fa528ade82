/*
 * Loads either the phone's installed apps or the APK files found under external storage into one
 * LiveData list. Each load runs on a five-thread pool and publishes with postValue, since the work
 * is off the main thread. Both loads write to the same list, so observers see whichever finishes
 * last. Clearing the model shuts the pool down.
 */
package com.oblavel.clear.ui.util

import android.os.Environment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.oblavel.clear.data.AppListEntity
import com.oblavel.clear.data.FileType
import com.oblavel.clear.utils.ApkSearchUtils
import com.oblavel.clear.utils.AppListManager

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ListTextViewModel : ViewModel() {
    var executorService: ExecutorService = Executors.newFixedThreadPool(5)

    private val _applist = MutableLiveData<List<AppListEntity>>()
    val applist: LiveData<List<AppListEntity>> get() = _applist

    fun appList(type: FileType) {
        executorService.execute {
            // apply hands back the same list after each entry's clickName is set for RESET or
            // UnInstall; any other type leaves the entries as they were.
            _applist.postValue(AppListManager.queryAllAppForPhone().apply {
                forEach {
                    when (type) {
                        FileType.RESET -> it.clickName = "重置"
                        FileType.UnInstall -> it.clickName = "卸载"
                        else -> {}
                    }
                }
            })
        }
    }

    fun apkList() {
        executorService.execute {
            val utils = ApkSearchUtils()
            val file: File = Environment.getExternalStorageDirectory()
            utils.FindAllAPKFile(file)
            _applist.postValue(utils.myFiles)
        }
    }

    override fun onCleared() {
        // The pool ends with the screen: running loads finish, idle threads stop.
        executorService.shutdown()
    }
}
