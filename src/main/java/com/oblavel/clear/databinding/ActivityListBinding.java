package com.oblavel.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavel.clear.R;
import com.oblavel.clear.data.FileBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_list: a header with back, title and select-all size, the file list in a
 * refresh layout and the delete button. data holds the FileBean whose files are listed.
 */
public abstract class ActivityListBinding extends ViewDataBinding {
    public final TextView allSize;
    public final ImageView ivBack;
    public final TextView oneKeyClear;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rv;
    public final TextView title;
    @Bindable
    protected FileBean mData;

    /**
     * The Impl passes the views in field order, picking each one from its bindings array by slot.
     */
    protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView allSize, ImageView ivBack, TextView oneKeyClear, SmartRefreshLayout refreshLayout,
        RecyclerView rv, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allSize = allSize;
        this.ivBack = ivBack;
        this.oneKeyClear = oneKeyClear;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.title = title;
    }
    /**
     * Abstract so that the Impl can mark data dirty and notify listeners when it changes.
     */
    public abstract void setData(FileBean Data);

    /**
     * Returns the field as stored; it stays null until setData is called.
     */
    public FileBean getData() {
        return mData;
    }

    /**
     * Called by reflection from BaseBindingActivity.
     */
    public static ActivityListBinding inflate(LayoutInflater inflater) {
        // Renaming this method or changing its signature breaks the reflective lookup at run time,
        // not at compile time. The root is inflated with no parent and not attached.
        return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, null, false, DataBindingUtil.getDefaultComponent());
    }
}
