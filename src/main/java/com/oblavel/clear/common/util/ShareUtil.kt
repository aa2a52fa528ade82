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
        context.startActivity(Intent.createChooser(textIntent(shareContent), "分享"))
    }

    /**
     * Shares the text straight to the app that shareType names when it is installed; SHARE_MORE,
     * or a target that is not installed, gets the system chooser.
     */
    fun share(activity: Activity, shareContent: String, shareType: Int) {
        val target = when (shareType) {
            SHARE_QQ, SHARE_QQZONE -> CommonPath.qq_package_name
            SHARE_WECHAT, SHARE_WECHAT_MEMORIES -> CommonPath.wx_package_name
            SHARE_WEIBO -> "com.sina.weibo"
            else -> null
        }
        if (target != null && GlobalUtil.isInstalled(target)) {
            activity.startActivity(textIntent(shareContent).setPackage(target))
        } else {
            share(activity, shareContent)
        }
    }

    private fun textIntent(shareContent: String): Intent =
        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareContent)
}
