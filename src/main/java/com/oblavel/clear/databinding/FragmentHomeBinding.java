/*
 * Gives the home screen's eight views as final fields and holds one bindable HomeViewModel. The
 * subclass maps the inflated tree and calls the constructor with the views in field order.
 * setViewModel is left to that subclass, and getViewModel returns whatever it last stored, or null
 * before any call. inflate builds the layout through the default binding component.
 */
package com.oblavel.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavel.clear.R;
import com.oblavel.clear.ui.home.HomeViewModel;

/**
 * Binding for fragment_home: the junk and storage figures, the five shortcuts and the tool list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final TextView dustbin;
    public final TextView image;
    public final TextView moneyNum;
    public final TextView notification;
    public final RecyclerView rv;
    public final TextView sdTotal;
    public final TextView speed;
    public final TextView wx;
    @Bindable
    protected HomeViewModel mViewModel;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView dustbin, TextView image, TextView moneyNum, TextView notification, RecyclerView rv, TextView sdTotal, TextView speed, TextView wx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dustbin = dustbin;
        this.image = image;
        this.moneyNum = moneyNum;
        this.notification = notification;
        this.rv = rv;
        this.sdTotal = sdTotal;
        this.speed = speed;
        this.wx = wx;
    }

    public abstract void setViewModel(HomeViewModel ViewModel);

    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called by reflection from BaseBindingFragment.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component supplies the binding adapters used when the tree is bound;
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
