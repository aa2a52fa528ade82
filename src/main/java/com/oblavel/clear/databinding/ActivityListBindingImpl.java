/*
 * Connects activity_list's views to ActivityListBinding and holds its one variable, the FileBean
 * data. Six ids map to slots 1 through 6 and the constructor hands them to the parent. Two dirty
 * bits track state: setData raises 0x1, notifies listeners of property 1 and requests a pass,
 * while invalidateAll sets 0x2.
 */
package com.oblavel.clear.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.R;

/**
 * Holds the FileBean set as data; no view reads it through an expression, the activity fills the
 * views itself.
 */
public class ActivityListBindingImpl extends ActivityListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.allSize, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.oneKeyClear, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root and the six ids above, so bindings[6] is oneKeyClear and bindings[4]
        // the SmartRefreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so a pending 0x1 is folded into the full-rebind bit; both
                // end in the same pass.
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
        // Only id 1 routes to setData; any other id returns false so the caller can tell the
        // variable was not taken. A value that is not a FileBean fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setData((com.oblavel.clear.data.FileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.oblavel.clear.data.FileBean Data) {
        // The field is written before the flag is raised, so the pass requested below sees the new
        // value; null is accepted and simply stored.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads data, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 data changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
