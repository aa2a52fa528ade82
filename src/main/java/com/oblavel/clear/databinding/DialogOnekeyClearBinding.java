package com.oblavel.clear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_onekey_clear: the image that slides up and the percentage label.
 */
public abstract class DialogOnekeyClearBinding extends ViewDataBinding {
    /**
     * Filled from slots 1 and 2, in field-name order iv then tv.
     */
    public final ImageView iv;
    public final TextView tv;

    /**
     * Views follow the local field count in that order.
     */
    protected DialogOnekeyClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tv = tv;
    }
}
