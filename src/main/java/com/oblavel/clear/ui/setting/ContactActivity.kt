/*
 * Screen whose initData only sets a header title with a true flag, opened through the companion
 * start helper.
 */
package com.oblavel.clear.ui.setting

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModel

import com.oblavel.clear.databinding.ActivityConstactZhBinding
import com.oblavel.clear.ui.base.BaseBindingActivity

class ContactActivity : BaseBindingActivity<ActivityConstactZhBinding, ViewModel>() {

    override fun initData() {
        setHead("联系我们", true)
    }

    companion object {
        /**
         * Callers should pass an activity context, since the intent carries no new-task flag.
         */
        fun start(context: Context) {
            val intent = Intent(context, ContactActivity::class.java)
            context.startActivity(intent)
        }

    }
}
