package com.oblavel.clear.common.util

/**
 * 分享
 */
const val SHARE_MORE = 0

/** 分享到QQ */
const val SHARE_QQ = 1

/** 分享到微信好友 */
const val SHARE_WECHAT = 2

/** 分享到新浪微博 */
const val SHARE_WEIBO = 3

/** 分享到QQ空间 */
const val SHARE_QQZONE = 4

/** 分享到微信朋友圈 */
const val SHARE_WECHAT_MEMORIES = 5
