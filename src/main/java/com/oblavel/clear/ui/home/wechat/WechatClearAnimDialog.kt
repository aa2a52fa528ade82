/*
 * A single ValueAnimator drives the dialog. Each frame maps its fraction, which runs from 1 to 0,
 * onto the shown size and the icon's rotation, and the animator's end calls finishListener before
 * dismiss.
 */
package com.oblavel.clear.ui.home.wechat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.oblavel.clear.R
import com.oblavel.clear.common.extension.transformUnit
import com.oblavel.clear.databinding.DialogWechatClearAnimBinding

/**
 * 微信清理弹窗：清理的大小递减到0，然后回调并关闭
 */
class WechatClearAnimDialog(private val size: Long, private val finishListener: () -> Unit) : DialogFragment() {

    private lateinit var binding: DialogWechatClearAnimBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached to container, because the DialogFragment places the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_wechat_clear_anim, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shown size counts down from size to zero while the icon turns twice.
        val valueAnimator = ValueAnimator.ofFloat(1f, 0f)
        valueAnimator.duration = 1500
        valueAnimator.addUpdateListener {
            val fraction = it.animatedValue as Float
            // At fraction 0.25 with a size of 4000, the label shows transformUnit(1000) and the
            // icon stands at 540 degrees.
            binding.tv.text = (size * fraction).toLong().transformUnit()
            binding.iv.rotation = 720 * (1 - fraction)
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The callback runs before dismiss, so it fires while the dialog is still
                // attached.
                finishListener()
                dismiss()
            }
        })
        valueAnimator.start()
    }
}
