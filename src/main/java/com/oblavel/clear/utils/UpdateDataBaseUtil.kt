package com.oblavel.clear.utils

import android.content.Context
import android.provider.MediaStore
import com.oblavel.clear.common.util.CommonPath

object UpdateDataBaseUtil {

    /**
     * Removes the file's row from the media database. Every media type has its row in the files
     * table, so one delete by path serves videos, images and the rest.
     */
    fun deleteVideoDataBase(context: Context, path: String) {
        // The path is matched exactly as a bound argument, so quotes in a file name need no
        // escaping. The count of removed rows is dropped.
        context.contentResolver.delete(
            MediaStore.Files.getContentUri(CommonPath.volumeName),
            MediaStore.Files.FileColumns.DATA + "=?",
            arrayOf(path)
        )
    }
}
