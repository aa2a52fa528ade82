/*
 * Mutable holder for one app or package entry in a list: its strings start empty, appIcon and
 * times start null, and type defaults to FileType.APK.
 */
package com.oblavel.clear.data

import android.graphics.drawable.Drawable

class AppListEntity {
    var appIcon: Drawable? = null
    var appName: String = ""
    var packagerName: String = ""
    var size: String = ""
    var path: String = ""
    var versionName: String = ""
    var installed: String = ""
    var isSystemApp:Boolean = false

    var clickName:String = ""
    var times:String? = null

    var type =FileType.APK
}
