/*
 * Fills a file row from an SDFileBean: the file name, its size in readable units and its update
 * time exactly as the bean gives it. setData stores the bean and marks bit 0x1, invalidateAll
 * resets the flags to 0x2, and executeBindings consumes whichever bits are set and rewrites all
 * three labels in one go. The labels are found by binding tag, and the right-hand container by id.
 */
package com.oblavel.clear.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.R;

/**
 * Binds a file row: data.fileName, data.fileSize in readable units and data.fileUpdateTime.
 */
public class ItemSdTypeFileBindingImpl extends ItemSdTypeFileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rightviews, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public ItemSdTypeFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, the three tagged labels 1 to 3 and the id-only rightviews at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSdTypeFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the base class as its public rightviews field; the three labels stay
        // private here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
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
        // Fills the labels once even if setData is never called; with null data they get null
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them: both bits lead to the same full
                // rewrite, so a pending 0x1 adds nothing.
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
        // Only id 1 is accepted and routed to setData. The cast throws if the object is not an
        // SDFileBean, and other ids report false.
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
            // The OR keeps any pending full-rebind bit; either bit triggers the same rewrite.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setData during the rest of this
            // pass sets the flag again and queues another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataFileName = null;
        long dataFileSize = 0L;
        java.lang.String dataFileSizeTransformUnit = null;
        java.lang.String dataFileUpdateTime = null;
        // The bean is read once into a local, so all three labels come from the same object even
        // if setData swaps it meanwhile.
        com.oblavel.clear.data.SDFileBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both texts stay null and the size stays 0.
                if (data != null) {
                    // read data.fileName
                    dataFileName = data.getFileName();
                    // read data.fileSize
                    dataFileSize = data.getFileSize();
                    // read data.fileUpdateTime
                    dataFileUpdateTime = data.getFileUpdateTime();
                }


                // read LongKt.transformUnit(data.fileSize)
                dataFileSizeTransformUnit = com.oblavel.clear.common.extension.LongKt.transformUnit(dataFileSize);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataFileName);
            // A null bean still passes size 0 to transformUnit, so the size label shows that
            // result rather than being cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataFileSizeTransformUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataFileUpdateTime);
        }
    }
    // dirty flags: 0x1 data changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
