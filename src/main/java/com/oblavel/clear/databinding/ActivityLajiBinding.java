package com.oblavel.clear.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_laji, an empty screen with no variables.
 */
public abstract class ActivityLajiBinding extends ViewDataBinding {

    /**
     * Only the root is held, because the layout has no views with ids.
     */
    protected ActivityLajiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
