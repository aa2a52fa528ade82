/*
 * Int extensions: a toast from a string resource id, layout inflation, seconds as clock text, and
 * dp to px through the Float dp2px.
 */
package com.oblavel.clear.common.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import com.oblavel.clear.app.App

fun Int.showToast(duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(App.context, this, duration).show()
}

fun @receiver:LayoutRes Int.inflate(
    parent: ViewGroup,
    attachToRoot: Boolean = false
): View = LayoutInflater.from(parent.context).inflate(this, parent, attachToRoot)

fun Int.conversionVideoDuration(): String {
    // Below 86400 the result is minutes:seconds, so 125 gives "02:05"; from 86400 on it is
    // hours:minutes:seconds.
    return if (this < 86400) String.format("%02d:%02d", (this) / 60, (this) % 60) else String.format(
        "%02d:%02d:%02d",
        (this) / 3600,
        (this % 3600) / 60,
        (this) % 60
    )
}

fun Int.dp2px(): Int = dp2px(this.toFloat())
