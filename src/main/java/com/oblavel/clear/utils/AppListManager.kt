package com.oblavel.clear.utils

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import com.oblavel.clear.app.App
import com.oblavel.clear.common.extension.transformUnit
import com.oblavel.clear.data.AppListEntity
import java.io.File

object AppListManager {

    /**
     * The user's own installed apps, without this one: system apps are left out, since they can be
     * neither uninstalled nor reset by the user.
     */
    fun queryAllAppForPhone(): MutableList<AppListEntity> {
        val packageManager = App.context.packageManager
        val list = mutableListOf<AppListEntity>()
        packageManager.getInstalledPackages(0).forEach { info ->
            val appInfo = info.applicationInfo ?: return@forEach
            // FLAG_SYSTEM is one bit of flags, so it is tested with a mask.
            val isSystem = (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
            if (isSystem || info.packageName == App.context.packageName) return@forEach
            list.add(AppListEntity().apply {
                appIcon = appInfo.loadIcon(packageManager)
                appName = appInfo.loadLabel(packageManager).toString()
                packagerName = info.packageName
                versionName = info.versionName ?: ""
                path = appInfo.sourceDir ?: ""
                // Always false here, because system apps were skipped above.
                isSystemApp = isSystem
                // The size is that of the APK at sourceDir alone.
                size = File(path).length().transformUnit()
                // firstInstallTime is in milliseconds. It is divided by 1000 because
                // formatDateString is given seconds, as elsewhere.
                installed = DateUtil.formatDateString(info.firstInstallTime / 1000)
                // The row's second line shows the install time.
                times = installed
            })
        }
        return list
    }

    /**
     * Opens the system uninstall screen; started from the application context, hence a new task.
     */
    fun uninstallApp(packageName: String) {
        val intent = Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        App.context.startActivity(intent)
    }
}
