package com.oblavel.clear.ui.privacy

import androidx.lifecycle.ViewModel

import com.oblavel.clear.databinding.ActivityUserAgreementBinding
import com.oblavel.clear.ui.base.BaseBindingActivity

/**
 * Shows the user agreement text from the layout under a title bar with a back arrow.
 */
class UserAgreementActivity : BaseBindingActivity<ActivityUserAgreementBinding, ViewModel>() {

    /**
     * The page text lives in the layout, so setup only sets the title bar.
     */
    override fun initData() {
        setHead("用户协议", true)
    }
}
