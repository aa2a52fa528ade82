package com.oblavel.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.R;

/**
 * Binding for activity_user_agreement: a title bar, found by id in BaseBindingActivity.setHead, and
 * the user agreement text.
 */
public abstract class ActivityUserAgreementBinding extends ViewDataBinding {
    /**
     * The Impl passes 0 local fields; nothing is observed.
     */
    protected ActivityUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Called by reflection from BaseBindingActivity.
     */
    public static ActivityUserAgreementBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root comes back unattached and without
        // parent layout params.
        return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, null, false, DataBindingUtil.getDefaultComponent());
    }
}
