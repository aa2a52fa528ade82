/*
 * Turns a byte count into 1024-based display text: the number with its unit, the unit alone, or
 * the number alone. All three share one unit-index step, and non-positive input short-circuits.
 */
package com.oblavel.clear.common.extension

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

fun Long.transformUnit(): String = when {
    this <= 0 -> "0"
    else -> {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // Truncated log base 1024 picks the unit; 1536 gives about 1.06, so index 1, and 1536/1024
        // formats as "1.5 KB", with at most one decimal and grouped thousands.
        val digitGroups = (log10(this.toDouble()) / log10(1024.toDouble())).toInt()
        DecimalFormat("#,##0.#").format(
            this / 1024.0.pow(digitGroups.toDouble())
        ).toString() + " " + units[digitGroups]
    }
}

fun Long.transformToUnit(): String = when {
    // A non-positive size has no unit, so the result is an empty string rather than "B".
    this <= 0 -> ""
    else -> {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(this.toDouble()) / log10(1024.toDouble())).toInt()
        units[digitGroups]
    }
}

fun Long.transformToSize(): String = when {
    this <= 0 -> "0"
    else -> {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(this.toDouble()) / log10(1024.toDouble())).toInt()
        DecimalFormat("#,##0.#").format(
            this / 1024.0.pow(digitGroups.toDouble())
        ).toString()
    }
}
