package com.oblavel.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.R;

/**
 * Binding for activity_privacy_policy: a title bar, found by id in BaseBindingActivity.setHead, and
 * the privacy policy text.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable fields to track; the Impl passes 0.
     */
    protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Called by reflection from BaseBindingActivity.
     */
    public static ActivityPrivacyPolicyBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root comes back unattached and without
        // parent layout params.
        return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, DataBindingUtil.getDefaultComponent());
    }
}
