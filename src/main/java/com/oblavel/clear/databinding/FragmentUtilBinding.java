/*
 * Holds the three tool lists as final RecyclerView fields and a bindable UtilViewModel. The
 * subclass stores the model through setViewModel, and getViewModel returns it, or null until it is
 * set. inflate builds fragment_util with the default binding component and returns the typed
 * binding.
 */
package com.oblavel.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavel.clear.R;
import com.oblavel.clear.ui.util.UtilViewModel;

/**
 * Binding for fragment_util: the three tool grids under their section titles.
 */
public abstract class FragmentUtilBinding extends ViewDataBinding {
    public final RecyclerView rv1;
    public final RecyclerView rv2;
    public final RecyclerView rv3;
    @Bindable
    protected UtilViewModel mViewModel;

    /**
     * The lists arrive already cast by the subclass, in the order rv1, rv2, rv3.
     */
    protected FragmentUtilBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rv1, RecyclerView rv2, RecyclerView rv3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv1 = rv1;
        this.rv2 = rv2;
        this.rv3 = rv3;
    }

    /**
     * Implemented by the subclass, which also handles the same value when it arrives through
     * setVariable.
     */
    public abstract void setViewModel(UtilViewModel ViewModel);

    public UtilViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called by reflection from BaseBindingFragment.
     */
    public static FragmentUtilBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentUtilBinding>inflateInternal(inflater, R.layout.fragment_util, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
