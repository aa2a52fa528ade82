package com.oblavel.clear.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_ball: the loading box, with no views read from code.
 */
public abstract class DialogBallBinding extends ViewDataBinding {
    /**
     * No view fields; the Impl passes 0 local fields.
     */
    protected DialogBallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
