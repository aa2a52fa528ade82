/*
 * Serializable mutable record for a file or directory; each field starts empty, zero or DOWNLOAD,
 * so callers set only what applies.
 */
package com.oblavel.clear.data

import java.io.Serializable

class SDFileBean : Serializable {
    var path = ""
    var dirCount = 0
    var dirSizeTotal:Long=0
    var dirName = ""
    var fileType = FileType.DOWNLOAD
    var dirUri = ""
    var fileUpdateTime = ""
    var fileName = ""
    var filePath = ""
    var dbId: String = ""
    var fileSize: Long = 0
    var modifiedDate: Long = 0
    var imagePath = ""
    /**
     * The printed text leaves out dirSizeTotal, fileUpdateTime and imagePath.
     */
    override fun toString(): String {
        return "SDFileBean(path='$path', dirCount=$dirCount, dirName='$dirName', fileType=$fileType, dirUri='$dirUri', fileName='$fileName', filePath='$filePath', dbId=$dbId, fileSize=$fileSize, modifiedDate=$modifiedDate)"
    }
}
