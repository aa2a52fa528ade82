/*
 * Shows a consent prompt whose body text links to the user agreement and privacy policy screens.
 * onCreateView inflates the binding, onViewCreated builds the linked text and wires the two
 * buttons, and onStart repositions the dialog window. binding is only usable after onCreateView
 * has set it.
 */
package com.oblavel.clear.common.util

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.oblavel.clear.R
import com.oblavel.clear.common.extension.edit
import com.oblavel.clear.common.extension.sharedPreferences
import com.oblavel.clear.databinding.DialogPrivacyBinding
import com.oblavel.clear.ui.privacy.PrivacyPolicyActivity
import com.oblavel.clear.ui.privacy.UserAgreementActivity

/**
 * Bottom-anchored consent dialog: Cancel runs finishListener, and OK records consent under the
 * "first" preference key. A copy the fragment manager recreates has no listener, so its Cancel
 * only closes it.
 */
class PrivacyPolicyDialogFragment(private val finishListener: () -> Unit = {}) : DialogFragment() {

    private lateinit var binding: DialogPrivacyBinding
    var onItemClick: ((View, Int) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_privacy, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With this false, back presses and taps outside the dialog do not close it, so it ends
        // only through Cancel or OK.
        isCancelable = false

        val policyContent =
            "欢迎使用${GlobalUtil.getAppName()}，为帮助您安全使用本产品，请您在使用前查看完整的《用户协议》和《隐私政策》并确定了解我们对您个人信息的处理规则。基于您的明示授权，我们可能会申请一下权限：\n" +
                    "1.为提供攻击分析服务，请授权我们使用设备信息权限；\n" +
                    "2.为了清理手机垃圾等相关功能，请授权我们使用设备存储权限；\n" +
                    "您有权拒绝或取消以上授权。未经您的同意，我们不会从第三方处获取、共享或向其提供您的信息。如您同意此政策，请点击“同意”我们会尽全力保护您的个人信息安全。"

        val spanStr = SpannableStringBuilder()
        spanStr.append(policyContent)
        // Both link ranges are found by bracket position: the first 《…》 pair becomes the user
        // agreement link and the last pair the privacy policy link. The +1 makes each exclusive
        // end include the closing 》. With a single pair both ranges coincide; with no 《, indexOf
        // yields -1 and setSpan throws.
        val startIndex = policyContent.indexOf("《")
        val endIndex = policyContent.indexOf("》") + 1
        val startPrivacyIndex = policyContent.lastIndexOf("《")
        val endPrivacyIndex = policyContent.lastIndexOf("》") + 1

        // Each link pairs a ClickableSpan for the tap with a ForegroundColorSpan for the color,
        // both over the same range.
        spanStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(activity, UserAgreementActivity::class.java)
                activity?.startActivity(intent)
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(
            ForegroundColorSpan(Color.parseColor("#580EFF")),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spanStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(activity, PrivacyPolicyActivity::class.java)
                activity?.startActivity(intent)
            }
        }, startPrivacyIndex, endPrivacyIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(
            ForegroundColorSpan(Color.parseColor("#580EFF")),
            startPrivacyIndex,
            endPrivacyIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans, so
        // neither link would open.
        binding.contentTv.movementMethod = LinkMovementMethod.getInstance()
        binding.contentTv.text = spanStr
        // Cancel closes the dialog before calling finishListener and writes no preference, so
        // consent stays unrecorded.
        binding.tvCancel.setOnClickListener { dismiss(); finishListener() }
        binding.tvOK.setOnClickListener { dismiss(); sharedPreferences.edit { putBoolean("first", true) } }
    }

    override fun onStart() {
        super.onStart()
        val window: Window = dialog!!.window!!
        val windowParams: WindowManager.LayoutParams = window.attributes
        // Changes to the fetched attributes take effect only once they are assigned back to
        // window.attributes below. Here the dialog is placed at the bottom of the screen and spans
        // its full width.
        windowParams.gravity = Gravity.BOTTOM //底部显示
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = windowParams
    }

}
