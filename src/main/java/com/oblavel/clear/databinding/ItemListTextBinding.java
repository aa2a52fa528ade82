/*
 * Declares the typed view handles and the AppListEntity variable for the item_list_text layout,
 * along with static factories that inflate or attach it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which pass the
 * layout id to the data binding library. The returned object is the concrete subclass, which
 * implements setData and writes the entity's fields into the views.
 */
package com.oblavel.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.R;
import com.oblavel.clear.data.AppListEntity;

public abstract class ItemListTextBinding extends ViewDataBinding {
    /**
     * left and videoPlay are exposed for direct use by callers. Among these four, the subclass
     * writes values only into iv and rightText.
     */
    public final ImageView iv;
    public final FrameLayout left;
    public final TextView rightText;
    public final ImageView videoPlay;
    @Bindable
    protected AppListEntity mData;

    protected ItemListTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iv, FrameLayout left, TextView rightText, ImageView videoPlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.left = left;
        this.rightText = rightText;
        this.videoPlay = videoPlay;
    }
    public abstract void setData(AppListEntity Data);

    public AppListEntity getData() {
        return mData;
    }

    public static ItemListTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemListTextBinding>inflateInternal(inflater, R.layout.item_list_text, root, attachToRoot, component);
    }
    public static ItemListTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListTextBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the row is detached and the layout parameters of its XML
        // root are not applied.
        return ViewDataBinding.<ItemListTextBinding>inflateInternal(inflater, R.layout.item_list_text, null, false, component);
    }
    public static ItemListTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemListTextBinding bind(View view, Object component) {
        // The cast is valid only for a view inflated from item_list_text, because the library
        // picks the binding class by layout id.
        return (ItemListTextBinding)bind(component, view, R.layout.item_list_text);
    }
}
