/*
 * Shows a full-screen dialog that calls KillProcessUtil.killAll and then plays a progress
 * animation before closing itself. onCreateView inflates the layout, onStart stretches the window,
 * and onViewCreated starts the clean-up and, one second later, both animations. The counter's end
 * finishes the dialog with a toast, the constructor's listener and dismiss.
 */
package com.oblavel.clear.ui.home

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.oblavel.clear.R
import com.oblavel.clear.common.extension.showToast
import com.oblavel.clear.databinding.DialogOnekeyClearBinding
import com.oblavel.clear.utils.KillProcessUtil

/**
 * 一键清理遮罩对话框
 * @property finishListener Function0<Unit>
 */
class OneKeyClearDialog(private val finishListener:() -> Unit = {}):DialogFragment() {

    private lateinit var binding: DialogOnekeyClearBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater,R.layout.dialog_onekey_clear, container, false)

        return binding.root
    }

    // The window exists by onStart, so its attributes are changed to MATCH_PARENT in both
    // directions here and assigned back so the window applies them.
    override fun onStart() {
        super.onStart()
        //设置宽高铺满全屏
        val params = dialog!!.window!!.attributes.apply {
            //设置宽高
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        dialog!!.window!!.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        KillProcessUtil.killAll(requireActivity()) //清理进程

        // Both animations start together after 1000 ms. The slide lasts 3000 ms and the counter
        // 5000 ms, so the image settles about 2 s before the dialog closes.
        binding.iv.postDelayed({
            binding.iv.startAnimation(startImageAnim())//启动图片动画
            runInt() //启动百分比动画
        },1000)
    }


    private fun startImageAnim():TranslateAnimation {
        // Y moves from two parent heights below the image's own place back to it, while X stays
        // fixed.
        val translateAnimation:TranslateAnimation? = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT,2f, Animation.RELATIVE_TO_PARENT,0f
        )

        translateAnimation?.duration = 3000 //动画持续时间
        translateAnimation?.interpolator = MyInterpolator()
        translateAnimation?.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                translateAnimation?.cancel()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        return translateAnimation!!

    }

     class MyInterpolator : Interpolator {
        /**
         * Cubic ease-in-out: input 0 gives 0, 0.25 gives 0.4375, 0.5 gives 0.5 and 1 gives 1, so
         * motion is fastest at the ends and nearly stops halfway.
         */
        override fun getInterpolation(input: Float): Float {
            val keyTime = input * 2.0f - 1
            val ret =  0.5f * (keyTime * keyTime * keyTime + 1)
            return ret
        }
    }

    private fun runInt() {
        // Counts from 1 to 100 over 5000 ms, writing each integer into tv as a percentage.
        val valueAnimator = ValueAnimator.ofInt(1,100)
        valueAnimator.duration = 5000
        valueAnimator.addUpdateListener {
            binding.tv.text = "加速完成 ${it.animatedValue}%"
        }
        valueAnimator.addListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                "加速完成".showToast()
                valueAnimator.cancel() //取消动画
                finishListener.invoke()
                dismiss() //关闭弹窗
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }

        })
        valueAnimator.start() //开始动画
    }
}
