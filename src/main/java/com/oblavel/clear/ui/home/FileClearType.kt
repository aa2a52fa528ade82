/*
 * Twelve plain constants naming categories, from apps to cache, videos and APKs.
 */
package com.oblavel.clear.ui.home

enum class FileClearType {
    Wechat,
    QQ,
    DouYin,
    Toutiao,
    Phone,
    Picture,
    SD,
    Cache,
    DUSTBIN,
    Video,
    DOWNLOAD,
    Apk,
}
