package com.oblavel.clear.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.data.FileBean;

/**
 * Binding for item_wechat_main: one category row with its icon, name and size, driven by a
 * FileBean.
 */
public abstract class ItemWechatMainBinding extends ViewDataBinding {
    /**
     * Exposed as a field because it has an id in the layout. The row's texts come from mData.
     */
    public final LinearLayout topclearLL;
    @Bindable
    protected FileBean mData;

    protected ItemWechatMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout topclearLL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topclearLL = topclearLL;
    }
    /**
     * Subclasses store the bean in mData, which getData returns.
     */
    public abstract void setData(FileBean Data);

    public FileBean getData() {
        return mData;
    }
}
