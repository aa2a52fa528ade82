/*
 * Data class for a path and md5Str; the three flags default to false, stay mutable and take part
 * in equality.
 */
package com.oblavel.clear.data

data class RepetitionFile(
    var path: String,
    var md5Str: String,
    var check: Boolean = false,
    var isImg: Boolean = false,
    var isFile: Boolean = false,
)
