/*
 * Binds one RepetitionFile to a grid cell by loading the check image from the file's check flag.
 * iv and time are located by id and receive no value here. setData sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and each requests a rebind. executeBindings takes and clears the
 * bits under the object's lock and, when either bit is set, writes the check image.
 */
package com.oblavel.clear.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.R;

public class ItemRepetitionImgVideoBindingImpl extends ItemRepetitionImgVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * iv and time are placed by id in slots 2 and 3. The root and check take slots 0 and 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.time, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRepetitionImgVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRepetitionImgVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // check was located by its tag, so the tag is cleared once the view is held in the field.
        this.check.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A first pass shows the check image in its false state before any file is set.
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
        if (1 == variableId) {
            // A value of another type throws ClassCastException instead of returning false.
            setData((com.oblavel.clear.data.RepetitionFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.oblavel.clear.data.RepetitionFile Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a queued 0x2, so a pending full rebind is still done in the same pass.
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
            // Reading and clearing in one locked step keeps a concurrent setData from being
            // erased. Its bit schedules a further pass.
            mDirtyFlags = 0;
        }
        boolean dataCheck = false;
        com.oblavel.clear.data.RepetitionFile data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null file, dataCheck stays false, so the image is loaded for the
                // unchecked state.
                if (data != null) {
                    // read data.check
                    dataCheck = data.getCheck();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, flags 0x2 after construction give 0x2 & 0x3 = 2, so the image is loaded
            // once before any data arrives.
            com.oblavel.clear.common.extension.ImageViewKt.loadImage(this.check, dataCheck);
        }
    }
    // dirty flags: 0x1 data changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
