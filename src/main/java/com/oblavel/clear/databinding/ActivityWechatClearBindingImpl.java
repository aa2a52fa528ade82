/*
 * Concrete binding for the cleaning screen. mapBindings walks the inflated tree into a
 * thirteen-slot array, with the root at slot 0 and each id listed in sViewsWithIds at its mapped
 * slot, numbered in layout order. The private constructor casts those slots into the twelve base
 * fields, which are ordered by name instead. It then untags the root, registers the binding and
 * queues a pass that only clears mDirtyFlags.
 */
package com.oblavel.clear.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.R;

/**
 * No expressions: the activity sets sizes, icons and visibility itself. Slots follow the layout
 * order.
 */
public class ActivityWechatClearBindingImpl extends ActivityWechatClearBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must equal the index cast in the private constructor; a mismatch
        // either fails with ClassCastException or silently binds the wrong TextView.
        sViewsWithIds.put(R.id.titleBack, 1);
        sViewsWithIds.put(R.id.clearFront, 2);
        sViewsWithIds.put(R.id.totalSize, 3);
        sViewsWithIds.put(R.id.unit, 4);
        sViewsWithIds.put(R.id.clearBack, 5);
        sViewsWithIds.put(R.id.topclearLL, 6);
        sViewsWithIds.put(R.id.topCleanSize, 7);
        sViewsWithIds.put(R.id.fxLL, 8);
        sViewsWithIds.put(R.id.lajiTv, 9);
        sViewsWithIds.put(R.id.huanchongTv, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.oneKeyClear, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityWechatClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 = the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWechatClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical parameter list, so the slot
        // indices jump: clearBack is slot 5, clearFront 2, fxLL 8, and so on.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a full rebind pending, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // There are no variables: every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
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
    // dirty flags: 0x1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
