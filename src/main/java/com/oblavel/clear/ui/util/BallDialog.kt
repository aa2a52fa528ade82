/*
 * Dialog fragment that inflates the dialog_ball layout through data binding and returns its root
 * as its view, keeping the finish callback it was built with in a field.
 */
package com.oblavel.clear.ui.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.oblavel.clear.R
import com.oblavel.clear.databinding.DialogBallBinding

class BallDialog(finishListener: () -> Unit) : DialogFragment() {
    private val finishListener = finishListener
    /**
     * Set in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var binding: DialogBallBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ball, container, false)
        return binding.root
    }
}
