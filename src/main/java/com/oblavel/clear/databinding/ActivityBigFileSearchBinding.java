package com.oblavel.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.R;

/**
 * Binding for activity_big_file_search with no variables and no views read by code.
 */
public abstract class ActivityBigFileSearchBinding extends ViewDataBinding {

    /**
     * No view fields are passed, because the layout has no views with ids.
     */
    protected ActivityBigFileSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Called by reflection from BaseBindingActivity.
     */
    public static ActivityBigFileSearchBinding inflate(LayoutInflater inflater) {
        // Renaming this method or changing its signature breaks the reflective lookup at run time,
        // not at compile time. The root is inflated with no parent and not attached.
        return ViewDataBinding.<ActivityBigFileSearchBinding>inflateInternal(inflater, R.layout.activity_big_file_search, null, false, DataBindingUtil.getDefaultComponent());
    }
}
