package com.oblavel.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavel.clear.R;

/**
 * Binding for fragment_rv with no variables: a single list.
 */
public abstract class FragmentRvBinding extends ViewDataBinding {
    public final RecyclerView rv;

    protected FragmentRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    /**
     * Called by reflection from BaseBindingFragment, which passes attachToRoot false.
     */
    public static FragmentRvBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentRvBinding>inflateInternal(inflater, R.layout.fragment_rv, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
