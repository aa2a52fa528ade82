/*
 * Holds final references to the privacy dialog's three text views, handed in once by the subclass
 * constructor after the view tree is mapped; callers read the fields directly.
 */
package com.oblavel.clear.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_privacy: the consent text and the disagree and agree buttons.
 */
public abstract class DialogPrivacyBinding extends ViewDataBinding {
    public final TextView contentTv;
    public final TextView tvCancel;
    public final TextView tvOK;

    protected DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contentTv, TextView tvCancel, TextView tvOK) {
        // The local field count passes straight through; the implementation gives 0, as it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.tvCancel = tvCancel;
        this.tvOK = tvOK;
    }
}
