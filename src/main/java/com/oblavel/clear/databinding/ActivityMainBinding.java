/*
 * Gives code the pager and bottom navigation of activity_main as final fields set once by the
 * subclass, and inflates the layout through DataBindingUtil's default component with no parent.
 */
package com.oblavel.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.oblavel.clear.R;

/**
 * Binding for activity_main: the page container and the bottom navigation under it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final BottomNavigationView bnv;
    public final ViewPager2 viewPager;

    /**
     * bnv comes before viewPager because parameters follow the field names alphabetically, the
     * reverse of their slots in the subclass.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomNavigationView bnv, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnv = bnv;
        this.viewPager = viewPager;
    }

    /**
     * Called by reflection from BaseBindingActivity.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
    }
}
