package com.oblavel.clear.common.util

import com.oblavel.clear.common.extension.hex
import java.io.File
import java.security.MessageDigest

object Md5File {

    /**
     * MD5 of the file's content as upper-case hex, so two files with the same bytes give the same
     * value whatever their names.
     */
    fun getFileMD5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        // use closes the stream even when a read throws.
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read != -1) {
                // Only the bytes just read are hashed, so a short last chunk adds no stale buffer
                // bytes.
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        return digest.digest().hex()
    }
}
