/*
 * Builds fixed absolute paths under the external storage root for the com.tencent.mm and
 * com.tencent.mobileqq apps' data, cache, download, picture and log folders, along with their
 * package names. The path strings are computed once, when the object is first used. wxAccounts
 * scans the MicroMsg data folder at call time to find account folders.
 */
package com.oblavel.clear.common.util

import android.os.Environment

import java.io.File

object CommonPath {
    /**
     * Every path below is derived from this root.
     */
    val external_path: String = Environment.getExternalStorageDirectory().absolutePath
    /**
     * Ends with a slash, so the laj paths and the download path append child names directly.
     */
    val wx_android_data_path: String = "$external_path/Android/data/com.tencent.mm/MicroMsg/"
    val wx_android_data_download = "${wx_android_data_path}Download"
    val wx_android_data_cache = "$external_path/Android/data/com.tencent.mm/cache"
    val wx_android_data = "$external_path/Android/data/com.tencent.mm/"

    val laj1 = "${wx_android_data_path}crash"
    val laj2 = "${wx_android_data_path}SQLTrace"
    val laj3 = "${wx_android_data_path}wxacache"
    val laj4 = "${wx_android_data_path}WebNetFile"
    val laj5 = "${wx_android_data_path}CheckResUpdate"
    val laj6 = "${wx_android_data_path}mapsdk/tencentmapsdk/com.tencent.mm/logs"
    val laj7 = "${wx_android_data_path}xlog"


    val wx_external_download = "$external_path/Download/WeiXin"

    val wx_pictures_wx = "$external_path/Pictures/WeiXin"

    val wx_download_wx = "$external_path/Download/WeiXin"

    val wx_tencent_MicroMsg = "$external_path/tencent/MicroMsg"

    /** Account folders under the MicroMsg data directory have 32-character names. */
    fun wxAccounts(): List<String> {
        val result = mutableListOf<String>()
        val path = File(wx_android_data_path)
        if (path.exists()) {
            // The result stays empty when the folder is missing, or when listFiles returns null or
            // no entries. Only the name length is tested, not whether an entry is a directory.
            val files = path.listFiles()
            if (!files.isNullOrEmpty()) {
                files.forEach {
                    val fileName = it.name
                    if (fileName.length == 32) {
                        result.add(fileName)
                    }
                }
            }
        }
        return result
    }

    const val qq_package_name = "com.tencent.mobileqq"
    const val wx_package_name = "com.tencent.mm"
    const val volumeName = "external"
}
