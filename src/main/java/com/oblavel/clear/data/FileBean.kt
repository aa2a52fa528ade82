package com.oblavel.clear.data

import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * @param dirUri 文件夹下面所有文件的扫描路径
 * @param dirName 文件夹名称 只有大文件模块展示文件夹级别的才用。其他的使用@param name
 */
data class FileBean(
    val path: String = "",
    var size: Long = 0,
    val type: ClearType = ClearType.FILE,

    val name: String = "",
    @DrawableRes
    val icon: Int = 0,
    val files: MutableList<FileBean> = arrayListOf(),
    var check: Boolean = false,
    var modifiedDate: Long = 0,
    var dirCount: Int = 0,
    var dirSizeTotal: Long = 0,
    var dirName: String = "",
    var dirUri: String = "",
    var dbId: String = ""
) : Serializable
