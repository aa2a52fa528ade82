/*
 * Gives the file row's check mark, icon, left container, date text and play overlay as final
 * fields, and holds a bindable FileBean that the subclass stores through setData. getData returns
 * that bean, or null before any call.
 */
package com.oblavel.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.data.FileBean;

/**
 * Binding for item_list_file: a check mark, an icon with a play overlay, a name and a date,
 * driven by a FileBean.
 */
public abstract class ItemListFileBinding extends ViewDataBinding {
    public final ImageView check;
    public final ImageView iv;
    public final FrameLayout left;
    public final TextView time;
    public final ImageView videoPlay;
    @Bindable
    protected FileBean mData;

    /**
     * The fields are assigned once here, from views the subclass has already mapped and cast.
     */
    protected ItemListFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView check, ImageView iv, FrameLayout left, TextView time, ImageView videoPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.iv = iv;
        this.left = left;
        this.time = time;
        this.videoPlay = videoPlay;
    }
    /**
     * Left to the subclass, which decides what a change of bean rebinds.
     */
    public abstract void setData(FileBean Data);

    public FileBean getData() {
        return mData;
    }
}
