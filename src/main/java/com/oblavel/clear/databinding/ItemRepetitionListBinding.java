package com.oblavel.clear.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for item_repetition_list with no variables: a count label over the nested list of one
 * duplicate group; the adapter fills both.
 */
public abstract class ItemRepetitionListBinding extends ViewDataBinding {
    public final TextView num;
    public final RecyclerView rv;

    /**
     * The subclass finds the views and passes them in. This class only keeps them as fields for
     * the adapter to fill.
     */
    protected ItemRepetitionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView num, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.num = num;
        this.rv = rv;
    }
}
