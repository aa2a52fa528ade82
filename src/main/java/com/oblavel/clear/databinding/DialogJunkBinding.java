package com.oblavel.clear.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_junk: the container the falling icons are added to.
 */
public abstract class DialogJunkBinding extends ViewDataBinding {
    /**
     * The only view the dialog reaches; it comes from slot 1.
     */
    public final FrameLayout appContainer;

    /**
     * One view after the local field count.
     */
    protected DialogJunkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout appContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appContainer = appContainer;
    }
}
