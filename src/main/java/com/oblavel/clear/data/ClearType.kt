package com.oblavel.clear.data

/**
 * Grouped as system cache, then junk categories, then large-file cleanup categories.
 */
enum class ClearType {

    /** 系统缓存*/
    CACHE,


    //垃圾分类
    // 垃圾文件夹
    DUSTBIN,
    /** 视频垃圾*/
    VIDEO,
    /** 图片垃圾*/
    IMAGE,
    /** 音频垃圾*/
    AUDIO,
    /** 文件垃圾*/
    FILE,
    /** 表情包垃圾*/
    EMOJI,
    /** 文档垃圾*/
    DOC,

    //大文件清理

    /** 安装包 */
    APK,
    /** 下载文件夹*/
    DOWNLOAD,
    /** 压缩包*/
    ZIP,
    /** 小文件*/
    SMALL_FILE,
    /** 大文件*/
    BIG_FILE,
    /** 重复文件*/
    REPETITION

}
