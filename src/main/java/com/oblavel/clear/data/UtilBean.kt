/*
 * Immutable data pair of an integer icon and text, compared by both values.
 */
package com.oblavel.clear.data

data class UtilBean(
    val icon: Int,
    val text: String
)
