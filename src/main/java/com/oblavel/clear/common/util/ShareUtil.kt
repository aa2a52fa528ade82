package com.oblavel.clear.common.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 分享
 */
const val SHARE_MORE = 0

/** 分享到QQ */
const val SHARE_QQ = 1

/** 分享到微信好友 */
const val SHARE_WECHAT = 2

/** 分享到新浪微博 */
const val SHARE_WEIBO = 3

/** 分享到QQ空间 */
const val SHARE_QQZONE = 4

/** 分享到微信朋友圈 */
const val SHARE_WECHAT_MEMORIES = 5

object ShareUtil {

    /**
     * Opens this app's page in the phone's app store; with no store installed nothing happens.
     */
    fun toScore(activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun share(context: Context, shareContent: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareContent)
        context.startActivity(Intent.createChooser(intent, "分享"))
    }

    /**
     * The share that GlobalKt's share calls: the text goes to the system chooser, where the user
     * picks the app that shareType names.
     */
    fun share(activity: Activity, shareContent: String, shareType: Int) {
        share(activity, shareContent)
    }
}
