package com.oblavel.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.oblavel.clear.R;

/**
 * Binding for activity_repetition with no variables: tabs over a pager. The title and back views
 * are found by id in setHead, not through fields.
 */
public abstract class ActivityRepetitionBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the Impl's slots 1 and 2.
     */
    public final TabLayout tablayout;
    public final ViewPager2 viewpager;

    /**
     * Extra parameters come in field-name order, not slot order; here both agree.
     */
    protected ActivityRepetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tablayout, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tablayout = tablayout;
        this.viewpager = viewpager;
    }

    /**
     * Called by reflection from BaseBindingActivity.
     */
    public static ActivityRepetitionBinding inflate(LayoutInflater inflater) {
        // Parent null with attachToParent false leaves attaching to the caller.
        return ViewDataBinding.<ActivityRepetitionBinding>inflateInternal(inflater, R.layout.activity_repetition, null, false, DataBindingUtil.getDefaultComponent());
    }
}
