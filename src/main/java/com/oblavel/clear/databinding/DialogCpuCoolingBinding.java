/*
 * Holds the three views of dialog_cpu_cooling that code reads: a FrameLayout container and two
 * ImageViews. The Impl subclass passes them to the constructor in this order.
 */
package com.oblavel.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_cpu_cooling: the snowflake container, the cooling image and the scan line.
 */
public abstract class DialogCpuCoolingBinding extends ViewDataBinding {
    public final FrameLayout appContainer;
    public final ImageView cooling;
    public final ImageView line;

    /**
     * The parameter order must match the casts in the subclass's constructor.
     */
    protected DialogCpuCoolingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout appContainer, ImageView cooling, ImageView line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appContainer = appContainer;
        this.cooling = cooling;
        this.line = line;
    }
}
