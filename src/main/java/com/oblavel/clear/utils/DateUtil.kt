package com.oblavel.clear.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats in the device's default time zone and locale, so the same seconds read differently from
 * one device to another.
 */
object DateUtil {

    /**
     * Takes seconds since the epoch, as MediaStore's DATE_MODIFIED holds them, and gives e.g.
     * "2021-06-01 09:30".
     */
    fun formatDateString(seconds: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(seconds * 1000))
}
