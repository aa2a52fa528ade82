/*
 * Declares the check, iv and time view handles and the RepetitionFile variable for the
 * item_repetition_img_video layout, along with static factories that inflate or attach it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one, which give the layout id to the data binding library. The concrete subclass implements
 * setData and the binding pass that updates the views.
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
import com.oblavel.clear.data.RepetitionFile;

public abstract class ItemRepetitionImgVideoBinding extends ViewDataBinding {
    /**
     * Only check receives a bound value in the subclass. iv and time are left for callers to fill.
     */
    public final ImageView check;
    public final ImageView iv;
    public final TextView time;
    @Bindable
    protected RepetitionFile mData;

    protected ItemRepetitionImgVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView check, ImageView iv, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.iv = iv;
        this.time = time;
    }
    public abstract void setData(RepetitionFile Data);

    public RepetitionFile getData() {
        return mData;
    }

    public static ItemRepetitionImgVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRepetitionImgVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemRepetitionImgVideoBinding>inflateInternal(inflater, R.layout.item_repetition_img_video, root, attachToRoot, component);
    }
    public static ItemRepetitionImgVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRepetitionImgVideoBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated without a parent, the row comes back detached, and the layout parameters of its
        // XML root are not applied.
        return ViewDataBinding.<ItemRepetitionImgVideoBinding>inflateInternal(inflater, R.layout.item_repetition_img_video, null, false, component);
    }
    public static ItemRepetitionImgVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRepetitionImgVideoBinding bind(View view, Object component) {
        // The cast is valid only for a view inflated from item_repetition_img_video.
        return (ItemRepetitionImgVideoBinding)bind(component, view, R.layout.item_repetition_img_video);
    }
}
