/*
 * Gives code typed access to activity_common_rv's back icon, title, size caption and list, each
 * set once in the constructor; inflate builds the concrete binding through DataBindingUtil's
 * default component.
 */
package com.oblavel.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavel.clear.R;

/**
 * Binding for activity_common_rv with no variables: a header with back, title and a caption, and
 * one list.
 */
public abstract class ActivityCommonRvBinding extends ViewDataBinding {
    public final TextView allSize;
    public final ImageView ivBack;
    public final RecyclerView rv;
    public final TextView title;

    /**
     * Views arrive alphabetically by name, not in slot order; allSize and title are both
     * TextViews, so swapping them would still compile.
     */
    protected ActivityCommonRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView allSize, ImageView ivBack, RecyclerView rv, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allSize = allSize;
        this.ivBack = ivBack;
        this.rv = rv;
        this.title = title;
    }

    /**
     * Called by reflection from BaseBindingActivity.
     */
    public static ActivityCommonRvBinding inflate(LayoutInflater inflater) {
        // No parent and attach false: the root comes back detached.
        return ViewDataBinding.<ActivityCommonRvBinding>inflateInternal(inflater, R.layout.activity_common_rv, null, false, DataBindingUtil.getDefaultComponent());
    }
}
