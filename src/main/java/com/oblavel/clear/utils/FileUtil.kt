package com.oblavel.clear.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.oblavel.clear.common.extension.showToast
import java.io.File

object FileUtil {

    /**
     * deleteRecursively also removes a directory and its contents. It gives false if any part
     * stays, and the parts already removed stay gone.
     */
    fun delete(path: String): Boolean = File(path).deleteRecursively()

    // Looked up from the lower-case extension; the wildcard type when it is unknown or missing,
    // which String.openFile answers by letting the user pick a type.
    fun getMimeType(path: String): String {
        val extension = File(path).extension.lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
    }

    /**
     * Hands the file to an app that views mimeType, through this app's FileProvider so the other
     * app may read it.
     */
    fun openResourceForIntent(context: Context, path: String, mimeType: String) {
        // The authority has to match the FileProvider declared for this app. getUriForFile throws
        // IllegalArgumentException for a file outside the provider's configured paths.
        val uri = FileProvider.getUriForFile(
            context,
            "${context.applicationContext.packageName}.fileProvider",
            File(path)
        )
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, mimeType)
        // Without this flag the viewing app gets no read access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // Only a missing viewer is caught here; other failures propagate to the caller.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            "没有可以打开此文件的应用".showToast()
        }
    }
}
