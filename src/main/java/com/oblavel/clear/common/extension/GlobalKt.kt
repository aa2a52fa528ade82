package com.oblavel.clear.common.extension

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import com.oblavel.clear.app.App
import com.oblavel.clear.common.util.GlobalUtil
import com.oblavel.clear.common.util.ShareUtil

/**
 * Opened once, when this file is first used, and named after the package with "_preferences"
 * added.
 */
val sharedPreferences: SharedPreferences =
    App.context.getSharedPreferences(GlobalUtil.appPackage + "_preferences", Context.MODE_PRIVATE)

/**
 * Every view shares one listener; null views are skipped.
 */
fun setOnClickListener(vararg v: View?, block: (View) -> Unit) {
    val listener = View.OnClickListener { block(it) }
    v.forEach {
        it?.setOnClickListener(listener)
    }
}

/**
 * Same as above, but with a listener the caller already has.
 */
fun setOnClickListener(vararg v: View?, listener: View.OnClickListener) {
    v.forEach {
        it?.setOnClickListener(listener)

    }
}

/**
 * 分享的作用
 */
fun share(activity: Activity, shareContent: String, shareType: Int) {
    ShareUtil.share(activity, shareContent, shareType)
}
