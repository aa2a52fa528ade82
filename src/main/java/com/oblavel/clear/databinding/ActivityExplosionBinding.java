package com.oblavel.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.R;

/**
 * Binding for activity_explosion with no variables; the activity walks the views from the root.
 */
public abstract class ActivityExplosionBinding extends ViewDataBinding {

    /**
     * No view fields are passed, because the layout has no views with ids.
     */
    protected ActivityExplosionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Called by reflection from BaseBindingActivity.
     */
    public static ActivityExplosionBinding inflate(LayoutInflater inflater) {
        // Renaming this method or changing its signature breaks the reflective lookup at run time,
        // not at compile time. The root is inflated with no parent and not attached.
        return ViewDataBinding.<ActivityExplosionBinding>inflateInternal(inflater, R.layout.activity_explosion, null, false, DataBindingUtil.getDefaultComponent());
    }
}
