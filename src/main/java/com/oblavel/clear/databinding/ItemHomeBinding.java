/*
 * Exposes the row's clear button as a final field and holds the bindable HomeItemDataBean whose
 * subclass setter drives the icon, title and subtitle; getData returns the last stored bean, or
 * null before one is set.
 */
package com.oblavel.clear.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.data.HomeItemDataBean;

/**
 * Binding for item_home: icon, title and subtitle from a HomeItemDataBean, and the clear button.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
    public final Button clear;
    @Bindable
    protected HomeItemDataBean mData;

    protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button clear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clear = clear;
    }

    public abstract void setData(HomeItemDataBean Data);

    public HomeItemDataBean getData() {
        return mData;
    }
}
