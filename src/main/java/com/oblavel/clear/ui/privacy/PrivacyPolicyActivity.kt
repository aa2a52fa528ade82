package com.oblavel.clear.ui.privacy

import androidx.lifecycle.ViewModel

import com.oblavel.clear.databinding.ActivityPrivacyPolicyBinding
import com.oblavel.clear.ui.base.BaseBindingActivity

/**
 * Shows the privacy policy text from the layout under a title bar with a back arrow.
 */
class PrivacyPolicyActivity : BaseBindingActivity<ActivityPrivacyPolicyBinding, ViewModel>() {

    /**
     * The page text lives in the layout, so setup only sets the title bar.
     */
    override fun initData() {
        setHead("隐私政策", true)
    }
}
