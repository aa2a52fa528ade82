package com.oblavel.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.R;

/**
 * Binding for activity_constact_zh: a title bar, found by id in BaseBindingActivity.setHead, and
 * the contact text.
 */
public abstract class ActivityConstactZhBinding extends ViewDataBinding {
    /**
     * No view fields are passed; setHead finds the title bar by id instead.
     */
    protected ActivityConstactZhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Called by reflection from BaseBindingActivity.
     */
    public static ActivityConstactZhBinding inflate(LayoutInflater inflater) {
        // Renaming this method or changing its signature breaks the reflective lookup at run time,
        // not at compile time. The root is inflated with no parent and not attached.
        return ViewDataBinding.<ActivityConstactZhBinding>inflateInternal(inflater, R.layout.activity_constact_zh, null, false, DataBindingUtil.getDefaultComponent());
    }
}
