/*
 * Exposes activity_main1's clean button, rotating circle, speed icon and nine text tiles as public
 * final fields, filled once by the subclass constructor from its mapped views, plus an inflate
 * entry that builds the concrete binding through DataBindingUtil's default component. The class
 * holds no variables, so it carries no state beyond these view references.
 */
package com.oblavel.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.R;
import com.oblavel.clear.view.RotateClearView;

/**
 * Binding for activity_main1 with no variables: the legacy home screen's tiles, the clean button
 * and its animated circle.
 */
public abstract class ActivityMain1Binding extends ViewDataBinding {
    public final Button btn;
    public final TextView cache;
    public final RotateClearView circleClear;
    public final TextView douyin;
    public final TextView phone;
    public final TextView picture;
    public final TextView qq;
    public final TextView sd;
    public final TextView sdFile;
    public final ImageView speed;
    public final TextView toutiao;
    public final TextView wx;

    /**
     * Parameters come in the alphabetical order of the field names, so a caller must pass views by
     * name, not by their place on screen; two TextViews swapped would still compile.
     */
    protected ActivityMain1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btn, TextView cache, RotateClearView circleClear, TextView douyin, TextView phone,
        TextView picture, TextView qq, TextView sd, TextView sdFile, ImageView speed,
        TextView toutiao, TextView wx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.cache = cache;
        this.circleClear = circleClear;
        this.douyin = douyin;
        this.phone = phone;
        this.picture = picture;
        this.qq = qq;
        this.sd = sd;
        this.sdFile = sdFile;
        this.speed = speed;
        this.toutiao = toutiao;
        this.wx = wx;
    }

    /**
     * Called by reflection from BaseBindingActivity.
     */
    public static ActivityMain1Binding inflate(LayoutInflater inflater) {
        // A null parent with attach false returns the tree detached.
        return ViewDataBinding.<ActivityMain1Binding>inflateInternal(inflater, R.layout.activity_main1, null, false, DataBindingUtil.getDefaultComponent());
    }
}
