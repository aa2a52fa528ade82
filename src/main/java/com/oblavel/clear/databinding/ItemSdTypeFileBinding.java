package com.oblavel.clear.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.data.SDFileBean;

/**
 * Binding for item_sd_type_file: a file's name, size and update time from an SDFileBean, and the
 * clickable area on the right.
 */
public abstract class ItemSdTypeFileBinding extends ViewDataBinding {
    /**
     * rightviews has an id but no expression, so it is exposed for the adapter to wire itself.
     */
    public final LinearLayout rightviews;
    @Bindable
    protected SDFileBean mData;

    protected ItemSdTypeFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rightviews) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightviews = rightviews;
    }
    /**
     * Takes the row's bean. The implementation stores it in mData, which getData returns.
     */
    public abstract void setData(SDFileBean Data);

    public SDFileBean getData() {
        return mData;
    }
}
