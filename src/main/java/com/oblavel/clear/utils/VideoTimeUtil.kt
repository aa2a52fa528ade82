package com.oblavel.clear.utils

import android.media.MediaMetadataRetriever
import com.oblavel.clear.common.extension.conversionVideoDuration

object VideoTimeUtil {

    /**
     * Duration in ms from the file's metadata; 0 when it has none or cannot be read, as for an
     * image.
     */
    fun getVideoTime(path: String): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            // extractMetadata gives null for an absent key. A value that is not a number throws
            // and ends in the catch as 0.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        } catch (e: Exception) {
            0L
        } finally {
            // Runs on every path, including a failed setDataSource, so the retriever is always
            // released.
            retriever.release()
        }
    }

    /**
     * Whole seconds in the form conversionVideoDuration gives, so 65000 ms shows "01:05".
     */
    fun millisToVideoTime(millis: Long): String = (millis / 1000).toInt().conversionVideoDuration()
}
