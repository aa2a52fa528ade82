package com.oblavel.clear.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.data.SDFileBean;

/**
 * Binding for item_sd_file: a directory's name, file count and total size from an SDFileBean.
 */
public abstract class ItemSdFileBinding extends ViewDataBinding {
    /**
     * The row's bean. setData writes it, so the dirty flag and the rebind always follow a change.
     */
    @Bindable
    protected SDFileBean mData;

    protected ItemSdFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(SDFileBean Data);

    public SDFileBean getData() {
        return mData;
    }
}
