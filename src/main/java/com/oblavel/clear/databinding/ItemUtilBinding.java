package com.oblavel.clear.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.data.UtilBean;

/**
 * Binding for item_util: a tool icon and its name from a UtilBean.
 */
public abstract class ItemUtilBinding extends ViewDataBinding {
    @Bindable
    protected UtilBean mData;

    protected ItemUtilBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Takes the cell's bean. The implementation marks it dirty and schedules a rebind.
     */
    public abstract void setData(UtilBean Data);

    public UtilBean getData() {
        return mData;
    }
}
