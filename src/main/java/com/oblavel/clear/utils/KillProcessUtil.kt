package com.oblavel.clear.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

object KillProcessUtil {

    /**
     * Asks the system to end the background processes of every other installed app; this app's
     * own process is left alone.
     */
    fun killAll(activity: Activity) {
        val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activity.packageManager.getInstalledPackages(0).forEach {
            if (it.packageName != activity.packageName) {
                // killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission and
                // leaves processes in the foreground running.
                activityManager.killBackgroundProcesses(it.packageName)
            }
        }
    }
}
