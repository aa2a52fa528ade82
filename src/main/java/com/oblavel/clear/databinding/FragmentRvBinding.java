/*
 * Wraps a layout with one RecyclerView and a bindable RepetitionViewModel. The list is a final
 * field set by the subclass constructor. The model is stored by the subclass's setViewModel and
 * read back through getViewModel, which returns null until it is set.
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
import com.oblavel.clear.ui.util.repetition.RepetitionViewModel;

/**
 * Binding for fragment_rv: a single list, and the variable viewModel.
 */
public abstract class FragmentRvBinding extends ViewDataBinding {
    public final RecyclerView rv;
    @Bindable
    protected RepetitionViewModel mViewModel;

    protected FragmentRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    public abstract void setViewModel(RepetitionViewModel ViewModel);

    public RepetitionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called by reflection from BaseBindingFragment, which passes attachToRoot false.
     */
    public static FragmentRvBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_rv with the default binding component; with attachToRoot false, the
        // view is built with root's layout parameters but not added to it.
        return ViewDataBinding.<FragmentRvBinding>inflateInternal(inflater, R.layout.fragment_rv, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
