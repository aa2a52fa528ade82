/*
 * Declares the typed view handles and the FileBean variable for the item_list_img_video layout,
 * along with static factories that inflate or attach that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those hand
 * the layout id to the data binding library, which returns the concrete subclass that implements
 * setData and the binding pass.
 */
package com.oblavel.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.R;
import com.oblavel.clear.data.FileBean;

public abstract class ItemListImgVideoBinding extends ViewDataBinding {
    /**
     * These are set once from the views that the subclass constructor maps out of the layout.
     * Being final, they are not reassigned afterwards.
     */
    public final ImageView check;
    public final ImageView iv;
    public final TextView time;
    @Bindable
    protected FileBean mData;

    protected ItemListImgVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView check, ImageView iv, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.iv = iv;
        this.time = time;
    }
    public abstract void setData(FileBean Data);

    public FileBean getData() {
        return mData;
    }

    public static ItemListImgVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListImgVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemListImgVideoBinding>inflateInternal(inflater, R.layout.item_list_img_video, root, attachToRoot, component);
    }
    public static ItemListImgVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListImgVideoBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the row comes back detached, and the layout
        // parameters of its XML root are not applied.
        return ViewDataBinding.<ItemListImgVideoBinding>inflateInternal(inflater, R.layout.item_list_img_video, null, false, component);
    }
    public static ItemListImgVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListImgVideoBinding bind(View view, Object component) {
        // The cast holds only when the view was inflated from item_list_img_video, because the
        // library chooses the binding class by layout id.
        return (ItemListImgVideoBinding)bind(component, view, R.layout.item_list_img_video);
    }
}
