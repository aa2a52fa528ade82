/*
 * Settings screen whose initData wires five rows of the bound layout to actions. Rating and
 * sharing go through ShareUtil, one row opens the contact screen, and two rows open the user
 * agreement and privacy policy screens.
 */
package com.oblavel.clear.ui.setting

import android.content.Intent

import androidx.lifecycle.ViewModel

import com.oblavel.clear.R
import com.oblavel.clear.common.util.ShareUtil
import com.oblavel.clear.databinding.FragmentSettingBinding
import com.oblavel.clear.ui.base.BaseBindingFragment
import com.oblavel.clear.ui.privacy.PrivacyPolicyActivity
import com.oblavel.clear.ui.privacy.UserAgreementActivity

class SettingFragment : BaseBindingFragment<FragmentSettingBinding, ViewModel>() {
    override fun initData() {
        binding.toScore.setOnClickListener {
            ShareUtil.toScore(requireActivity())
        }

        binding.toShare.setOnClickListener {
            // The shared text is the share_address string with this app's package name appended
            // directly, with no separator between them.
            ShareUtil.share(requireContext(), getString(R.string.share_address)+ requireContext().packageName)
        }

        binding.toContact.setOnClickListener {
            ContactActivity.start(requireContext())
        }

        binding.toUserAgreement.setOnClickListener {
            // The agreement and policy screens are opened with plain explicit intents here, while
            // the contact screen uses its own start helper.
            startActivity(Intent(requireContext(), UserAgreementActivity::class.java))
        }

        binding.toPrivacyPolicy.setOnClickListener {
            startActivity(Intent(requireContext(), PrivacyPolicyActivity::class.java))
        }

    }
}
