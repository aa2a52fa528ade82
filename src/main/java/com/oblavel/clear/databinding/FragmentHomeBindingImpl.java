/*
 * Locates the home screen's eight views by id, passes them to the base class and keeps the root.
 * It accepts one variable, the view model, but only stores it: no dirty bit is set and
 * executeBindings reads nothing, so every view is filled from outside. The dirty word reserves 0x1
 * for the model and 0x2 for a full rebind.
 */
package com.oblavel.clear.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.R;

/**
 * No expressions: HomeFragment fills the figures and sets the listeners.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here follow the view ids, not the order of the base constructor's
        // parameters.
        sViewsWithIds.put(R.id.moneyNum, 1);
        sViewsWithIds.put(R.id.sdTotal, 2);
        sViewsWithIds.put(R.id.speed, 3);
        sViewsWithIds.put(R.id.wx, 4);
        sViewsWithIds.put(R.id.dustbin, 5);
        sViewsWithIds.put(R.id.notification, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the base constructor's order, so slots are picked out of order. For
        // example, dustbin, the first parameter, comes from bindings[5], and rv, the fifth, from
        // bindings[8]. Swapping two indices would put a view in the wrong field, or throw
        // ClassCastException where the types differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is left for the view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, and an object of another type under that id throws
        // ClassCastException; any other id returns false and leaves the model unchanged.
        if (2 == variableId) {
            setViewModel((com.oblavel.clear.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.oblavel.clear.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
