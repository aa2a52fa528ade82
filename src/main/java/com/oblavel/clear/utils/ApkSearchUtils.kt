package com.oblavel.clear.utils

import com.oblavel.clear.app.App
import com.oblavel.clear.common.extension.transformUnit
import com.oblavel.clear.common.util.GlobalUtil
import com.oblavel.clear.data.AppListEntity
import com.oblavel.clear.data.FileType
import java.io.File

class ApkSearchUtils {

    /**
     * Results build up across calls to FindAllAPKFile. The caller reads the list after the walk.
     */
    val myFiles: MutableList<AppListEntity> = ArrayList()

    /**
     * Walks the tree under file and adds one entry per .apk file found; unreadable folders are
     * skipped.
     */
    fun FindAllAPKFile(file: File) {
        if (file.isFile) {
            // Case is ignored, so a name ending in .APK counts too.
            if (file.name.lowercase().endsWith(".apk")) {
                myFiles.add(readApk(file))
            }
            return
        }
        // A path that is neither a file nor a readable folder gives null from listFiles and ends
        // that branch.
        file.listFiles()?.forEach { FindAllAPKFile(it) }
    }

    /**
     * An archive the package manager cannot parse still gives an entry, named by the file name and
     * shown with the default icon.
     */
    private fun readApk(file: File): AppListEntity {
        val packageManager = App.context.packageManager
        val entity = AppListEntity()
        entity.type = FileType.APK
        entity.path = file.absolutePath
        // The size is stored only as formatted text. The byte count is not kept.
        entity.size = file.length().transformUnit()
        entity.appName = file.name
        entity.appIcon = packageManager.defaultActivityIcon
        // Flags 0: only the package name, version and application info are read from the archive.
        val info = packageManager.getPackageArchiveInfo(file.absolutePath, 0)
        val appInfo = info?.applicationInfo
        if (info != null && appInfo != null) {
            // Label and icon load from the archive only once it is named as the source.
            appInfo.sourceDir = file.absolutePath
            appInfo.publicSourceDir = file.absolutePath
            entity.appName = appInfo.loadLabel(packageManager).toString()
            entity.appIcon = appInfo.loadIcon(packageManager)
            entity.packagerName = info.packageName
            // The archive may have no versionName. An empty string is used then.
            entity.versionName = info.versionName ?: ""
        }
        entity.installed = if (GlobalUtil.isInstalled(entity.packagerName)) "已安装" else "未安装"
        // The row's second line shows size and install state.
        entity.times = "${entity.size}  ${entity.installed}"
        return entity
    }
}
