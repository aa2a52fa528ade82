/*
 * Shows a full-screen transparent dialog in which icons drop one by one from random points along
 * the top edge toward the bottom centre, then reports completion. After the view is laid out, a
 * Timer ticks every 500 ms and sends a message to a Handler. The Handler adds the next icon from
 * the bitmaps list and animates it. When every entry has been used, the next tick cancels the
 * timer, shows a toast, calls finishListener and dismisses the dialog. The position counter is the
 * only state carried between ticks.
 */
package com.oblavel.clear.ui.home

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.oblavel.clear.R
import com.oblavel.clear.common.extension.dp2px
import com.oblavel.clear.common.extension.showToast
import com.oblavel.clear.databinding.DialogJunkBinding
import com.oblavel.clear.utils.KillProcessUtil
import java.util.Random
import java.util.Timer
import java.util.TimerTask

/**
 * 首页点击清理弹出的对话框
 */
class JunkDialog(private val finishListener: () -> Unit = {}) : DialogFragment() {

    private lateinit var binding: DialogJunkBinding
    private var position = 0
    private val imgSize by lazy { dp2px(40F) }
    val bitmap1 by lazy { BitmapFactory.decodeResource(resources,R.mipmap.wx_clear_img) }
    val bitmap2 by lazy { BitmapFactory.decodeResource(resources,R.mipmap.rotate_clear_12) }
    val bitmap3 by lazy { BitmapFactory.decodeResource(resources,R.mipmap.wx_clear_video) }
    val bitmap4 by lazy { BitmapFactory.decodeResource(resources,R.mipmap.rotate_clear_12) }
    val bitmap5 by lazy { BitmapFactory.decodeResource(resources,R.mipmap.wx_clear_file) }
    val bitmap6 by lazy { BitmapFactory.decodeResource(resources,R.mipmap.rotate_clear_12) }
    val bitmap7 by lazy { BitmapFactory.decodeResource(resources,R.mipmap.wx_clear_audio) }
    val bitmap8 by lazy { BitmapFactory.decodeResource(resources,R.mipmap.wx_clear_emoji) }
    // Holds 24 entries, the eight bitmaps repeated three times in the same order, so 24 icons are
    // added and the run ends on the 25th tick, 12 s after the first.
    val bitmaps: List<Bitmap> by lazy {
        mutableListOf<Bitmap>(bitmap1, bitmap2, bitmap3, bitmap4, bitmap5, bitmap6, bitmap7,
                bitmap8, bitmap1, bitmap2, bitmap3, bitmap4, bitmap5, bitmap6, bitmap7, bitmap8,
                bitmap1, bitmap2, bitmap3, bitmap4, bitmap5, bitmap6, bitmap7, bitmap8
        )
    }
    private var containerWith = 0
    private var containerHeight = 0
    // Handler() binds to the looper of the thread that creates the fragment, so view changes
    // requested from the Timer thread run there instead; position is read and then incremented, so
    // entries 0 through 23 appear in order.
    var handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (position < bitmaps.size) {
                addIcon(position++)
            } else {
                timer?.cancel()
                timer = null
                "清理完成".showToast()
                finishListener()
                dismiss()
            }
        }
    }
    private var timer: Timer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_junk, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window!!
        window.setGravity(Gravity.BOTTOM)
        // Full-size window with a transparent background, so only the falling icons show over the
        // screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KillProcessUtil.killAll(requireActivity())
        // post defers reading the container size until after layout, when width and height are no
        // longer zero; addIcon and startAnimation both depend on these values.
        binding.appContainer.post {
            containerWith = binding.appContainer.width
            containerHeight = binding.appContainer.height
            // Drop one icon every 500 ms until all bitmaps have been shown
            timer = Timer()
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    handle.sendEmptyMessage(1)
                }
            }, 0, 500)
        }
    }

    override fun onDestroyView() {
        // The ticks stop with the view, so none reaches addIcon once the fragment is gone.
        timer?.cancel()
        // Also drops messages that are queued but not yet handled.
        handle.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun addIcon(position: Int) {
        // nextInt needs a positive bound, so the container must be wider than one icon; the random
        // left margin keeps the whole icon inside the container.
        val marginStart = Random().nextInt(containerWith - imgSize)
        val img = ImageView(requireContext())
        img.setImageBitmap(bitmaps[position])

        val lp = FrameLayout.LayoutParams(imgSize, imgSize)
        lp.marginStart = marginStart
        binding.appContainer.addView(img, lp)
        startAnimation(img, marginStart)
    }

    private fun startAnimation(img: View, marginStart: Int) {
        val translationYAnim =
                ObjectAnimator.ofFloat(img, "translationY", 0F, (containerHeight - imgSize).toFloat())
                        .apply {
                            interpolator = DecelerateInterpolator()
                        }
        // Shifts the icon so its left edge ends at (width - size) / 2, centring it: with width
        // 1080, size 120 and margin 300, the shift is 480 - 300 = 180.
        val translationXAnim = ObjectAnimator.ofFloat(
            img,
            "translationX",
            0F,
            (containerWith - imgSize) / 2F - marginStart)
            .apply {
                interpolator = DecelerateInterpolator()
            }

        // The five keyframes are evenly spaced, so over 2000 ms the icon fades in during the first
        // 500 ms and fades out over the rest.
        val alphaAnim = ObjectAnimator.ofFloat(img, "alpha", 0F, 1F, 0.6F, 0.3F, 0F)
        val scaleXAnim = ObjectAnimator.ofFloat(img, "scaleX", 1F, 0.2F)
        val scaleYAnim = ObjectAnimator.ofFloat(img, "scaleY", 1F, 0.2F)
        // Random tilt from -90 to 89 degrees.
        val rotationAnim = ObjectAnimator.ofFloat(img, "rotation", 0F, (Random().nextInt(180) - 90).toFloat())
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translationYAnim, translationXAnim, alphaAnim, scaleXAnim, scaleYAnim, rotationAnim)
        animatorSet.duration = 2000
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Each icon removes itself when its fall ends, so the container does not
                // accumulate finished views.
                binding.appContainer.removeView(img)
                animatorSet.cancel()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }

}
