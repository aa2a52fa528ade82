/*
 * Finds files under CommonPath.wx_android_data_path that share a pathMd5 key and publishes them as
 * groups. Each public scan runs on a pool thread, walks the tree recursively with two maps local
 * to that run, and posts the result to one shared LiveData, so observers see whichever scan posted
 * last. The three walkers differ in the extensions they accept and the flag set on a new group.
 */
package com.oblavel.clear.ui.util.repetition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblavel.clear.common.extension.logI
import com.oblavel.clear.common.extension.pathMd5
import com.oblavel.clear.common.util.CommonPath
import com.oblavel.clear.data.RepetitionFile
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class RepetitionViewModel : ViewModel() {

    /**
     * Up to five scans run at once; each builds its own maps, so runs share nothing but the
     * LiveData.
     */
    var executorService: ExecutorService = Executors.newFixedThreadPool(5)

    // md5 -> 具有该md5的文件列表
    private val _mapRepetitionLiveData = MutableLiveData<HashMap<String, MutableList<RepetitionFile>>>()
    /**
     * Read-only view for observers; values arrive through postValue from pool threads and are
     * delivered on the main thread, where a value posted before the previous one was delivered
     * replaces it.
     */
    val mapRepetitionLiveData: LiveData<HashMap<String, MutableList<RepetitionFile>>>
        get() = _mapRepetitionLiveData

    /**
     * Collects duplicate .png, .jpg and .jpeg files; an empty map is posted when the root is
     * missing or nothing repeats.
     */
    fun repetitionImg() {
        executorService.execute {
            val hashMap = HashMap<String, RepetitionFile>()
            val mapRepetition = HashMap<String, MutableList<RepetitionFile>>()
            getPathImg(CommonPath.wx_android_data_path, hashMap, mapRepetition)
            _mapRepetitionLiveData.postValue(mapRepetition)
            "devlog".logI(mapRepetition.size.toString())
        }
    }

    /**
     * Same flow as repetitionImg, keeping only .mp4 files.
     */
    fun repetitionVideo() {
        executorService.execute {
            val hashMap = HashMap<String, RepetitionFile>()
            val mapRepetition = HashMap<String, MutableList<RepetitionFile>>()
            getPathVideo(CommonPath.wx_android_data_path, hashMap, mapRepetition)
            _mapRepetitionLiveData.postValue(mapRepetition)
            "devlog".logI(mapRepetition.size.toString())
        }
    }

    /**
     * Same flow again for .txt, .pdf, .doc, .xls and .ppt files.
     */
    fun repetitionFlie() {
        executorService.execute {
            val hashMap = HashMap<String, RepetitionFile>()
            val mapRepetition = HashMap<String, MutableList<RepetitionFile>>()
            getPathFile(CommonPath.wx_android_data_path, hashMap, mapRepetition)
            _mapRepetitionLiveData.postValue(mapRepetition)
            "devlog".logI(mapRepetition.size.toString())
        }
    }

    /**
     * Depth-first walk that records the first file seen per key in map and, from the second match
     * on, the whole group in mapRepetition; recursion depth equals directory depth.
     */
    private fun getPathImg(path: String, map: HashMap<String, RepetitionFile>, mapRepetition: HashMap<String, MutableList<RepetitionFile>>) {
        val file = File(path)
        if (!file.exists()) {
            return
        }

        val listFile = file.listFiles()
        // listFiles gives null for a non-directory or an unreadable one, and an empty folder adds
        // nothing, so both end this call.
        if (listFile.isNullOrEmpty()) {
            return
        }

        for (itFile in listFile) {
            // A hidden directory is skipped as well, so nothing below it is scanned.
            if (itFile.isHidden) {
                continue
            }
            if (itFile.isDirectory) {
                getPathImg(itFile.absolutePath, map, mapRepetition)
            } else {
                //如果是文件
                if (itFile.exists() && itFile.isFile) {
                    //图片格式
                    if (itFile.path.endsWith(".png")
                            || itFile.path.endsWith(".jpg")
                            || itFile.path.endsWith(".jpeg")) {
                        // Reached only for regular files whose path ends in one of the lowercase
                        // extensions; endsWith is case-sensitive, so a name ending in .JPG is not
                        // taken.
                        val md5 = itFile.absolutePath.pathMd5()
                        // Example with three files a, b, c sharing a key: a goes into map; b
                        // creates the group [b, a]; c is appended, giving [b, a, c].
                        if (map.containsKey(md5)) {
                            if (mapRepetition.containsKey(md5)) {
                                mapRepetition[md5]?.add(RepetitionFile(itFile.path, md5))
                            } else {
                                mapRepetition[md5] = arrayListOf<RepetitionFile>().apply {
                                    add(RepetitionFile(itFile.path, md5, isImg = true))
                                    // map only gains keys in the else branch and never loses them,
                                    // so the !! lookup finds the first file seen with this key.
                                    add(RepetitionFile(map[md5]!!.path, md5, isImg = true))
                                }
                            }
                        } else {
                            map[md5] = RepetitionFile(itFile.path, md5)
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirror of getPathImg for .mp4; a new group's two entries carry isImg = false.
     */
    private fun getPathVideo(path: String, map: HashMap<String, RepetitionFile>, mapRepetition: HashMap<String, MutableList<RepetitionFile>>) {
        val file = File(path)
        if (!file.exists()) {
            return
        }

        val listFile = file.listFiles()
        if (listFile.isNullOrEmpty()) {
            return
        }

        for (itFile in listFile) {
            if (itFile.isHidden) {
                continue
            }
            if (itFile.isDirectory) {
                getPathVideo(itFile.absolutePath, map, mapRepetition)
            } else {
                //如果是文件
                if (itFile.exists() && itFile.isFile) {
                    //视频格式
                    if (itFile.path.endsWith(".mp4")) {
                        val md5 = itFile.absolutePath.pathMd5()
                        if (map.containsKey(md5)) {
                            if (mapRepetition.containsKey(md5)) {
                                mapRepetition[md5]?.add(RepetitionFile(itFile.path, md5))
                            } else {
                                mapRepetition[md5] = arrayListOf<RepetitionFile>().apply {
                                    add(RepetitionFile(itFile.path, md5, isImg = false))
                                    add(RepetitionFile(map[md5]!!.path, md5, isImg = false))
                                }
                            }
                        } else {
                            map[md5] = RepetitionFile(itFile.path, md5)
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirror of getPathImg for document extensions; a new group's two entries carry isFile = true,
     * which the row adapter reads from the group's first entry.
     */
    private fun getPathFile(path: String, map: HashMap<String, RepetitionFile>, mapRepetition: HashMap<String, MutableList<RepetitionFile>>) {
        val file = File(path)
        if (!file.exists()) {
            return
        }

        val listFile = file.listFiles()
        if (listFile.isNullOrEmpty()) {
            return
        }

        for (itFile in listFile) {
            if (itFile.isHidden) {
                continue
            }
            if (itFile.isDirectory) {
                getPathFile(itFile.absolutePath, map, mapRepetition)
            } else {
                //如果是文件
                if (itFile.exists() && itFile.isFile) {
                    //文档格式
                    if (itFile.path.endsWith(".txt")
                            || itFile.path.endsWith(".pdf")
                            || itFile.path.endsWith(".doc")
                            || itFile.path.endsWith(".xls")
                            || itFile.path.endsWith(".ppt")) {
                        val md5 = itFile.absolutePath.pathMd5()
                        if (map.containsKey(md5)) {
                            if (mapRepetition.containsKey(md5)) {
                                mapRepetition[md5]?.add(RepetitionFile(itFile.path, md5))
                            } else {
                                mapRepetition[md5] = arrayListOf<RepetitionFile>().apply {
                                    add(RepetitionFile(itFile.path, md5, isFile = true))
                                    add(RepetitionFile(map[md5]!!.path, md5, isFile = true))
                                }
                            }
                        } else {
                            map[md5] = RepetitionFile(itFile.path, md5)
                        }
                    }
                }
            }
        }
    }

    /**
     * Queued scans still run after shutdown and their postValue still reaches the LiveData; a
     * later repetition call would be rejected by the pool.
     */
    override fun onCleared() {
        // The pool ends with the screen: running scans finish, idle threads stop.
        executorService.shutdown()
    }

}
