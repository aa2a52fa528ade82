/*
 * Exposes five view handles of the item_repetition_file layout (check, head, left, name and time)
 * and static factories to inflate or bind it. It declares no data variable, so callers fill these
 * views directly through the fields. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() before passing the layout id to the data binding library.
 */
package com.oblavel.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.R;
import com.oblavel.clear.view.ScrollTextView;

public abstract class ItemRepetitionFileBinding extends ViewDataBinding {
    public final ImageView check;
    public final ImageView head;
    public final FrameLayout left;
    /**
     * Typed as ScrollTextView, so the layout's name view must be that class for the subclass's
     * cast to succeed.
     */
    public final ScrollTextView name;
    public final TextView time;

    protected ItemRepetitionFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView check, ImageView head, FrameLayout left, ScrollTextView name, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.head = head;
        this.left = left;
        this.name = name;
        this.time = time;
    }


    public static ItemRepetitionFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRepetitionFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemRepetitionFileBinding>inflateInternal(inflater, R.layout.item_repetition_file, root, attachToRoot, component);
    }
    public static ItemRepetitionFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRepetitionFileBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the row is returned detached, and the layout
        // parameters of its XML root are not applied.
        return ViewDataBinding.<ItemRepetitionFileBinding>inflateInternal(inflater, R.layout.item_repetition_file, null, false, component);
    }
    public static ItemRepetitionFileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRepetitionFileBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from item_repetition_file.
        return (ItemRepetitionFileBinding)bind(component, view, R.layout.item_repetition_file);
    }
}
