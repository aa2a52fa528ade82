/*
 * Declares the public view fields of the activity_sd_file layout, a SmartRefreshLayout wrapping a
 * RecyclerView, and inflates that layout with the default binding component; the Impl subclass
 * supplies the views.
 */
package com.oblavel.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavel.clear.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_sd_file with no variables: one list inside a refresh layout.
 */
public abstract class ActivitySdFileBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rv;

    /**
     * Called by the Impl subclass, which passes the views in this parameter order.
     */
    protected ActivitySdFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout refreshLayout, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    /**
     * Called by reflection from BaseBindingActivity.
     */
    public static ActivitySdFileBinding inflate(LayoutInflater inflater) {
        // A null parent and false leave attaching the root view to the caller.
        return ViewDataBinding.<ActivitySdFileBinding>inflateInternal(inflater, R.layout.activity_sd_file, null, false, DataBindingUtil.getDefaultComponent());
    }
}
