/*
 * Data holder for an integer icon, title and subtitle, plus a type that can change after
 * construction.
 */
package com.oblavel.clear.data

data class HomeItemDataBean(
    val icon: Int,
    val title: String,
    val subTitle: String,
    var type: Int,
)
