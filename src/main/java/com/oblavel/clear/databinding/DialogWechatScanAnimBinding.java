package com.oblavel.clear.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_wechat_scan_anim with no variables; the dialog sets the size text itself.
 */
public abstract class DialogWechatScanAnimBinding extends ViewDataBinding {
    public final TextView tv;

    /**
     * The subclass hands over the view found in slot 1.
     */
    protected DialogWechatScanAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tv) {
        // Passes the field count of 0 unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }
}
