package com.oblavel.clear.data

/**
 * 文件类型
 */
enum class FileType(value: Int) {
    /** 图片*/
    IMAGES(0),
    /** 视频*/
    VIDEO(1),
    /** 音频*/
    AUDIO(2),
    /** 文档*/
    DOC(3),
    /** 安装包 */
    APK(4),
    /** 下载文件夹*/
    DOWNLOAD(5),
    /** 压缩包*/
    ZIP(6),
    /** 小文件*/
    SMALL_FILE(7),
    /** 大文件*/
    BIG_FILE(8),
    /** 重复文件*/
    REPETITION(9),
    /** 应用重置 */
    RESET(10),
    /**应用卸载 */
    UnInstall(11)
}
