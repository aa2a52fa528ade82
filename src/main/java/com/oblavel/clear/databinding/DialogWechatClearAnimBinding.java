/*
 * Exposes the clear-animation dialog's image view and text view as final fields, set once by the
 * subclass constructor; no bindable variable is declared, so nothing here is observed.
 */
package com.oblavel.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_wechat_clear_anim with no variables; the dialog sets both views itself.
 */
public abstract class DialogWechatClearAnimBinding extends ViewDataBinding {
    public final ImageView iv;
    public final TextView tv;

    protected DialogWechatClearAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tv = tv;
    }
}
