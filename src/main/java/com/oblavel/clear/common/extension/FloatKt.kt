package com.oblavel.clear.common.extension

/**
 * The Float in dp as whole px, so 3f.dp2px is 3dp in pixels.
 */
val Float.dp2px: Int
    get() = dp2px(this)
