package com.oblavel.clear.data

/**
 * 首页数据
 */
class HomeDataBean
