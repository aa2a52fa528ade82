/*
 * Extension helpers on strings and bytes: toasts, opening a file by its path, file MD5, hex text,
 * the file name from a path, and logging with the receiver as tag. openFile asks FileUtil for the
 * MIME type and, when none usable is found, lets the user pick one from a dialog before handing
 * the path to FileUtil.
 */
package com.oblavel.clear.common.extension

import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.oblavel.clear.R
import com.oblavel.clear.app.App
import com.oblavel.clear.common.util.Md5File
import com.oblavel.clear.utils.FileUtil
import android.widget.Toast
import java.io.File
import java.io.IOException

fun CharSequence.showToast(duration: Int = Toast.LENGTH_SHORT) {
    // Uses the application context, so it can be called without an Activity.
    Toast.makeText(App.context, this, duration).show()
}


fun String.openFile(context: Context) {
    var mimeType: String = FileUtil.getMimeType(this)
    if (TextUtils.isEmpty(mimeType) || TextUtils.equals(mimeType, "*/*")) {
        // 无法获取文件类型MimeType时，由用户手动选择文件类型
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.dialog_select_type)
        val strings = arrayOf(
            context.getString(R.string.dialog_type_text),
            context.getString(R.string.dialog_type_audio),
            context.getString(R.string.dialog_type_video),
            context.getString(R.string.dialog_type_image)
        )
        builder.setItems(strings) { _, which ->
            mimeType = when (which) {
                0 -> "text/plain"
                1 -> "audio/*"
                2 -> "video/*"
                3 -> "image/*"
                else -> "*/*"
            }
            FileUtil.openResourceForIntent(context, this, mimeType)
        }
        builder.show()
    } else {
        FileUtil.openResourceForIntent(context, this, FileUtil.getMimeType(this))
    }

}

/**
 * 获取到filePath的MD5值
 */
fun String.pathMd5(): String {
    return Md5File.getFileMD5(File(this))
}

/**
 * Each byte becomes two uppercase hex digits, so bytes 0x0A, 0xFF give "0AFF"; %02X prints a
 * negative byte as its unsigned value.
 */
@Throws(IOException::class)
fun ByteArray.hex(): String = joinToString("") { "%02X".format(it) }

fun String.getNameFromFilepath(): String {
    // Returns the text after the last slash: "/sdcard/a/b.txt" gives "b.txt"; a path with no
    // slash, or one ending in a slash, gives an empty string.
    var pos: Int = lastIndexOf('/')
    return if (pos != -1) {
        substring(pos + 1)
    } else ""
}

/**
 * The receiver is the log tag.
 */
fun String.logI(msg: String) {
    Log.i(this, msg)
}
