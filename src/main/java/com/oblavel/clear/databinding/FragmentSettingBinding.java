/*
 * Exposes the five settings rows as final text views set once by the subclass constructor, and
 * inflates fragment_setting through the default binding component. There is no bindable variable,
 * so the rows carry no data from a model.
 */
package com.oblavel.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.R;

/**
 * Binding for fragment_setting: the five clickable settings rows.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
    public final TextView toContact;
    public final TextView toPrivacyPolicy;
    public final TextView toScore;
    public final TextView toShare;
    public final TextView toUserAgreement;

    /**
     * Parameters follow the alphabetical field order, which the subclass must keep when it picks
     * views out of its mapped slots.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView toContact, TextView toPrivacyPolicy, TextView toScore, TextView toShare, TextView toUserAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toContact = toContact;
        this.toPrivacyPolicy = toPrivacyPolicy;
        this.toScore = toScore;
        this.toShare = toShare;
        this.toUserAgreement = toUserAgreement;
    }

    /**
     * Called by reflection from BaseBindingFragment.
     */
    public static FragmentSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding for the new view; its root is added to root only when attachToRoot
        // is true.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
