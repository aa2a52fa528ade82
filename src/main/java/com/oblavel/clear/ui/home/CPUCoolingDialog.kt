/*
 * Runs a full-screen cooling animation: once the view exists it calls KillProcessUtil.killAll,
 * then two tick sources feed one Handler. A Timer sends what 1 every 300 ms, each adding a
 * falling, fading snowflake icon to appContainer. A single background thread sends what 2 about
 * every 8 ms, each moving the line image one step. The line sweeps up the screen, restarts just
 * above the top and sweeps down, and after the third downward sweep the dialog shows a toast,
 * calls finishListener and dismisses itself; isCancel, set there or in onDestroyView, stops both
 * sources.
 */
package com.oblavel.clear.ui.home

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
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
import com.oblavel.clear.common.extension.getScreenHeight
import com.oblavel.clear.common.extension.showToast
import com.oblavel.clear.databinding.DialogCpuCoolingBinding
import com.oblavel.clear.utils.KillProcessUtil
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Executors

/**
 * finishListener runs once, after the third sweep and just before dismiss; by default it does
 * nothing.
 */
class CPUCoolingDialog(private val finishListener: () -> Unit = {}) : DialogFragment() {


    lateinit var binding: DialogCpuCoolingBinding

    /**外部容器布局宽度*/
    var containerWith = 0

    /**外部容器的高度*/
    var containerHeight = 0

    // Side of each snowflake in pixels; both the layout size and the random x range depend on it.
    private val imgSize by lazy { 70f.dp2px }

    // Line step per tick in dp; on a 2400 px screen at density 3 each step is 9 px, so one pass
    // takes about 267 ticks, at least 2.1 s.
    private val speed = 3f
    // Decoded on the first addIcon call; each icon picks one of these six bitmaps at random.
    val bitmaps by lazy {
        mutableListOf(
            BitmapFactory.decodeResource(resources, R.mipmap.snowflake1),
            BitmapFactory.decodeResource(resources, R.mipmap.snowflake2),
            BitmapFactory.decodeResource(resources, R.mipmap.snowflake3),
            BitmapFactory.decodeResource(resources, R.mipmap.snowflake4),
            BitmapFactory.decodeResource(resources, R.mipmap.snowflake5),
            BitmapFactory.decodeResource(resources, R.mipmap.snowflake6),
        )
    }
    // Fixed lower bound where a downward sweep turns back, while height is the moving copy.
    private var mScHeight: Int = 0
    // True while the line moves up, false while it moves down.
    var isTop = true
    // Current y of the line in pixels, starting at the bottom of the screen.
    private var height = 0
    var timer: Timer? = null
    // Count of finished downward sweeps: 1 and 2 swap the cooling image, 3 ends the dialog.
    var num = 0
    // Shared by the background loop and the handler; once true, no more icons are added and the
    // tick loop stops.
    var isCancel: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_cpu_cooling, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window!!.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KillProcessUtil.killAll(requireActivity())
        height = getScreenHeight()
        mScHeight = getScreenHeight()
        // Posting waits for layout, so containerWith and containerHeight hold measured sizes
        // before the first icon; until then they are 0.
        binding.appContainer.post {
            containerWith = binding.appContainer.width
            containerHeight = binding.appContainer.height
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    handle.sendEmptyMessage(1)
                }
            }, 0, 300)
        }

        // Ticks every 8 ms, about 125 per second, to move the line; the loop ends only once
        // isCancel is set, and the executor's thread then ends too.
        Executors.newSingleThreadExecutor().apply {
            execute {
                while (!isCancel) {
                    Thread.sleep(8)
                    handle.sendEmptyMessage(2)
                }
            }
            shutdown()
        }
    }

    override fun onDestroyView() {
        // Ends the loop and the timer with the view, so no tick reaches addIcon afterwards.
        isCancel = true
        timer?.cancel()
        handle.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    // Created without a Looper argument, so messages run on the thread that constructed the
    // dialog; what 1 adds an icon, any other what moves the line.
    var handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)


            if (msg.what == 1) {
                if (!isCancel) {
                    addIcon()
                } else {
                    // A timer tick that arrives after cancellation stops the timer instead of
                    // adding an icon.
                    timer?.cancel()
                }
            } else {
                if (isTop) {
                    height -= speed.dp2px
                    // Passing the top switches to the downward image and restarts at -line.height,
                    // so the line enters from just above the screen.
                    if (height < 0) {

                        isTop = false
                        binding.line.setImageResource(R.mipmap.line_bottom)
                        height = -binding.line.height
                    }
                    // The cooling image advances on upward passes after the first and second
                    // downward sweeps.
                    if (num == 1) {
                        binding.cooling.setImageResource(R.mipmap.cooling2)
                    } else if (num == 2) {
                        binding.cooling.setImageResource(R.mipmap.cooling3)
                    }

                } else {
                    height += speed.dp2px
                    if (height > mScHeight) {
                        isTop = true
                        binding.line.setImageResource(R.mipmap.line_top)
                        height = mScHeight
                        // Each completed downward sweep counts once; the third shows a toast and
                        // closes the dialog.
                        num++
                        if (num == 3) {
                            "降温完成".showToast()
                            isCancel = true
                            finishListener()
                            dismiss()
                        }
                    }
                }
                binding.line.y = height.toFloat()
            }
        }
    }

    private fun addIcon() {

        // A random left offset in [0, containerWith - imgSize) keeps the icon inside the
        // container; nextInt needs containerWith to exceed imgSize.
        val nextInt = Random().nextInt(containerWith - imgSize)
        val view = ImageView(requireContext()).apply {
            val nextInt1 = Random().nextInt(bitmaps.size)
            setImageBitmap(bitmaps[nextInt1])
        }
        val lp = FrameLayout.LayoutParams(imgSize, imgSize)
        lp.leftMargin = nextInt
        lp.rightMargin = nextInt
        // A negative top margin starts the icon just above the container's top edge.
        lp.topMargin = -imgSize
        binding.appContainer.addView(view, lp)
        startAnimation(view, nextInt)
    }


    private fun startAnimation(view: View, nextInt: Int) {
        // Falls from its start position to containerHeight - imgSize, slowing near the end.
        val valueAnimator =
            ObjectAnimator.ofFloat(
                view, "translationY", 0f,
                ((containerHeight - imgSize).toFloat())
            )
        valueAnimator.interpolator = DecelerateInterpolator()//结尾减速
        //渐变动画
        val alphaAnimation = ObjectAnimator.ofFloat(
            view, "alpha",
            0.0f, 1.0f, 0.6f, 0.3f, 0.0f
        )
        //scaleX
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.2f)
        //scaleY
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.2f)
        // The final angle is random from -90 to 89 degrees, since nextInt(180) gives 0 to 179.
        val rotate =
            ObjectAnimator.ofFloat(view, "rotation", 0.0f, (Random().nextInt(180) - 90).toFloat())

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            valueAnimator,
            alphaAnimation,
            scaleX,
            scaleY, rotate
        )
        animatorSet.duration = 2000//动画所需时间
        animatorSet.start()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // Removing each finished icon keeps the container from gaining one view every 300 ms.
            override fun onAnimationEnd(animation: Animator) {
                binding.appContainer.removeView(view)
                animatorSet.cancel()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
}
