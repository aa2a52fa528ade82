/*
 * Declares the twelve public view fields of activity_wechat_clear and its inflate entry point. The
 * Impl subclass finds the views and passes them to the protected constructor, which only stores
 * them.
 */
package com.oblavel.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavel.clear.R;

/**
 * Binding for activity_wechat_clear with no variables; the activity fills every view by hand.
 */
public abstract class ActivityWechatClearBinding extends ViewDataBinding {
    /**
     * These fields are final and set once in the constructor, so they stay tied to the views of
     * the tree inflated with this binding.
     */
    public final TextView clearBack;
    public final LinearLayout clearFront;
    public final LinearLayout fxLL;
    public final TextView huanchongTv;
    public final TextView lajiTv;
    public final TextView oneKeyClear;
    public final RecyclerView rv;
    public final ImageView titleBack;
    public final TextView topCleanSize;
    public final LinearLayout topclearLL;
    public final TextView totalSize;
    public final TextView unit;

    /**
     * Parameters come in alphabetical order of the view ids, not in layout order; the subclass
     * supplies each one from its slot, e.g. clearBack from slot 5.
     */
    protected ActivityWechatClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView clearBack, LinearLayout clearFront, LinearLayout fxLL, TextView huanchongTv,
        TextView lajiTv, TextView oneKeyClear, RecyclerView rv, ImageView titleBack,
        TextView topCleanSize, LinearLayout topclearLL, TextView totalSize, TextView unit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearBack = clearBack;
        this.clearFront = clearFront;
        this.fxLL = fxLL;
        this.huanchongTv = huanchongTv;
        this.lajiTv = lajiTv;
        this.oneKeyClear = oneKeyClear;
        this.rv = rv;
        this.titleBack = titleBack;
        this.topCleanSize = topCleanSize;
        this.topclearLL = topclearLL;
        this.totalSize = totalSize;
        this.unit = unit;
    }

    /**
     * Called by reflection from BaseBindingActivity.
     */
    public static ActivityWechatClearBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the caller attaches the returned root itself.
        return ViewDataBinding.<ActivityWechatClearBinding>inflateInternal(inflater, R.layout.activity_wechat_clear, null, false, DataBindingUtil.getDefaultComponent());
    }
}
