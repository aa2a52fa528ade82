/*
 * Binds one FileBean to a list row with a RelativeLayout root: the check image follows the bean's
 * check flag and a ScrollTextView shows its name. setData stores the bean, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then takes a snapshot of the dirty bits, reads the bean once
 * and writes both views. mDirtyFlags is the only state shared between callers and the binding
 * pass, so every read and write of it happens inside synchronized(this).
 */
package com.oblavel.clear.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.R;

public class ItemListFileBindingImpl extends ItemListFileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views with these ids are placed by id, in slots 3 to 6. The root and the two views that
     * receive bound values take slots 0 to 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.video_play, 5);
        sViewsWithIds.put(R.id.time, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final com.oblavel.clear.view.ScrollTextView mboundView2;

    public ItemListFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array: the root in slot 0 plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // These tags were needed only to locate the bound views during mapping, so they are
        // cleared once the views are held in fields.
        this.check.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.oblavel.clear.view.ScrollTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the row shows the default state (check false, empty name) even
        // if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the same id that setData raises through notifyPropertyChanged. Any other id returns
        // false and changes nothing.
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
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending full rebind. For example, flags 0x2 become 0x3, which still needs
            // only one pass.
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
            // Reading and clearing in one locked step means a setData arriving while views are
            // being written sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataCheck = false;
        com.oblavel.clear.data.FileBean data = mData;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, dataCheck stays false and dataName stays null, so the name
                // text is cleared and the check image is loaded for the false state.
                if (data != null) {
                    // read data.check
                    dataCheck = data.getCheck();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.oblavel.clear.common.extension.ImageViewKt.loadImage(this.check, dataCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
    // dirty flags: 0x1 data changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
