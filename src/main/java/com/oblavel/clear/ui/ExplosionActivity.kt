/*
 * Makes each non-container view in the layout explode once when tapped, using an overlay attached
 * to the window.
 */
package com.oblavel.clear.ui

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.oblavel.clear.ui.base.BaseBindingActivity
import com.oblavel.clear.databinding.ActivityExplosionBinding
import tyrantgit.explosionfield.ExplosionField

class ExplosionActivity : BaseBindingActivity<ActivityExplosionBinding, ViewModel>() {
    override fun initData() {
        // Attached first because every click handler added below reads this field.
        explosionField = ExplosionField.attach2Window(this)
        addListener(binding.root)
    }

    lateinit var explosionField : ExplosionField

    private fun addListener(root: View) {
        // Only leaf views get handlers; containers are just recursed into.
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                val child = root.getChildAt(i)
                addListener(child)
            }
        } else {
            root.isClickable = true;
            root.setOnClickListener { view -> explosionField.explode(view)
                // Removing the listener stops a second tap from exploding the same view again.
                view.setOnClickListener(null)
            }
        }
    }
}
