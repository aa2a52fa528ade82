package com.oblavel.clear.common.extension

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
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

/**
 * Writes through the editor the block fills, then applies it without waiting for the disk.
 */
fun SharedPreferences.edit(action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.action()
    editor.apply()
}

/**
 * dp to px, rounded to the nearest pixel.
 */
fun dp2px(dp: Float): Int = (dp * App.context.resources.displayMetrics.density + 0.5f).toInt()

fun getScreenWidth(): Int = App.context.resources.displayMetrics.widthPixels

fun getScreenHeight(): Int = App.context.resources.displayMetrics.heightPixels

fun gone(view: View) {
    view.visibility = View.GONE
}

fun visible(view: View) {
    view.visibility = View.VISIBLE
}

fun logI(tag: String, msg: String) {
    Log.i(tag, msg)
}

/**
 * Plain-call forms of the Long extensions, for callers that pass the size as an argument.
 */
fun transformUnit(size: Long): String = size.transformUnit()

fun transformToSize(size: Long): String = size.transformToSize()

fun transformToUnit(size: Long): String = size.transformToUnit()
