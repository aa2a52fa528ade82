/*
 * Groups a reassignable list of FileBean entries under a title and ClearType; as a plain class, it
 * compares by reference.
 */
package com.oblavel.clear.data

class ListsBean(val title: String, val type: ClearType, var file: MutableList<FileBean>)
