/*
 * Fills a directory row of three labels from an SDFileBean: name, file count and total size.
 * setData stores the bean, marks bit 0x1 and asks for a rebind, while invalidateAll replaces the
 * flags with 0x2 for a full pass. executeBindings takes and clears the flags under the lock, reads
 * the bean once and rewrites all three labels whenever either bit is set. Views are located only
 * by their binding tags, since there are no id-only views.
 */
package com.oblavel.clear.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds a directory row: data.dirName, data.dirCount and data.dirSizeTotal in readable units.
 */
public class ItemSdFileBindingImpl extends ItemSdFileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because every bound view carries a binding tag, so none is looked up by id
     * alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public ItemSdFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0 and the three tagged labels 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSdFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first pass; until that pass runs, hasPendingBindings answers true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full pass already covers any pending data
                // change, so that bit can be dropped.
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
        // Id 1 is the data variable, and an object of any other type fails the cast with a
        // ClassCastException. Other ids return false, which tells the caller that this layout has
        // no such variable.
        if (1 == variableId) {
            setData((com.oblavel.clear.data.SDFileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.oblavel.clear.data.SDFileBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the same id 1 that setVariable routes here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset under the lock. A setData that arrives mid-pass
            // therefore sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDirName = null;
        int dataDirCount = 0;
        java.lang.String stringValueOfDataDirCount = null;
        long dataDirSizeTotal = 0L;
        java.lang.String dataDirSizeTotalTransformUnit = null;
        com.oblavel.clear.data.SDFileBean data = mData;

        // 0x3 holds both bits, so a data change and a full rebind do the same work; the all-ones
        // start value also passes this test.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the name stays null and count and size stay 0.
                if (data != null) {
                    // read data.dirName
                    dataDirName = data.getDirName();
                    // read data.dirCount
                    dataDirCount = data.getDirCount();
                    // read data.dirSizeTotal
                    dataDirSizeTotal = data.getDirSizeTotal();
                }


                // read String.valueOf(data.dirCount)
                stringValueOfDataDirCount = java.lang.String.valueOf(dataDirCount);
                // read LongKt.transformUnit(data.dirSizeTotal)
                dataDirSizeTotalTransformUnit = com.oblavel.clear.common.extension.LongKt.transformUnit(dataDirSizeTotal);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDirName);
            // A count of 12 shows as "12"; null data shows "0" rather than an empty label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfDataDirCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDirSizeTotalTransformUnit);
        }
    }
    // dirty flags: 0x1 data changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
