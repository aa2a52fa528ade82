package com.oblavel.clear.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_sd_type, an empty screen with no variables.
 */
public abstract class ActivitySdTypeBinding extends ViewDataBinding {

    /**
     * No view fields: the layout has only its root.
     */
    protected ActivitySdTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
