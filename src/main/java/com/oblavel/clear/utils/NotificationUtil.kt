package com.oblavel.clear.utils

import android.app.NotificationManager
import android.content.Context
import com.oblavel.clear.common.extension.showToast

object NotificationUtil {

    /**
     * Android lets an app cancel only the notifications it posted itself, so those are what
     * cancelAll clears.
     */
    fun notificationClear(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels this app's notifications whatever their id or tag. The toast follows even when
        // there were none.
        manager.cancelAll()
        "通知栏清理完成".showToast()
    }
}
