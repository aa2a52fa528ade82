/*
 * Data-binding adapters for ImageView, compiled into a Java class named ImageViewKt. Several
 * adapters share the loadPic attribute, and data binding picks one by the type of the bound value:
 * a ClearType maps to a fixed icon, a String is loaded with Glide, and an Int resource or a
 * Drawable is set directly. A separate clickSelect adapter switches between selected and normal
 * icons.
 */
@file:JvmName("ImageViewKt")
package com.oblavel.clear.common.extension

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.oblavel.clear.R
import com.oblavel.clear.data.ClearType
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

@BindingAdapter("loadPic")
fun loadImage(iv: ImageView, url: ClearType) {
    // ClearType values not listed leave the image as it was.
    when (url) {
        ClearType.VIDEO -> Glide.with(iv.context).load(R.mipmap.wx_clear_video).into(iv)
        ClearType.IMAGE -> Glide.with(iv.context).load(R.mipmap.wx_clear_img).into(iv)
        ClearType.AUDIO -> Glide.with(iv.context).load(R.mipmap.wx_clear_audio).into(iv)
        ClearType.FILE -> Glide.with(iv.context).load(R.mipmap.wx_clear_file).into(iv)
        ClearType.EMOJI -> Glide.with(iv.context).load(R.mipmap.wx_clear_emoji).into(iv)
        else -> {}
    }
}
@BindingAdapter("loadPic")
fun loadImage(iv: ImageView, url: String) {
    Glide.with(iv.context).load(url).into(iv)
}

@BindingAdapter("loadPic")
fun loadImage(iv: ImageView, src: Int) {
    iv.setImageResource(src)
}

@BindingAdapter("loadPic")
fun loadImage(iv: ImageView, src: Drawable) {
    iv.setImageDrawable(src)
}

/**
 * With requireAll false, a layout may set loadPic or round alone; round is a corner radius in dp,
 * converted to px, so 8 dp at density 2 becomes 16 px (8*2+0.5 truncated).
 */
@BindingAdapter(requireAll = false, value = ["loadPic", "round"])
fun loadImage(iv: ImageView, url: String, round: Int) {
    val options = RequestOptions.bitmapTransform(
        RoundedCornersTransformation(
            round.dp2px(), 0, RoundedCornersTransformation.CornerType.ALL
        )
    )
    Glide.with(iv.context).load(url).apply(options).into(iv)
}

@BindingAdapter("clickSelect")
fun loadImage(iv: ImageView, check: Boolean) {
    if (check) {
        iv.setImageResource(R.mipmap.wx_clear_select)
    } else {
        iv.setImageResource(R.mipmap.wx_clear_normal)
    }
}
