/*
 * Binds one FileBean to a grid cell: the check image follows the bean's check flag, and the time
 * label is shown only when the bean's type is ClearType.VIDEO. setData sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes and clears those
 * bits under the object's lock, computes the check state and the label visibility, and applies
 * them. The iv view is reached only through the id map and receives no value here.
 */
package com.oblavel.clear.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.R;

public class ItemListImgVideoBindingImpl extends ItemListImgVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only iv is placed by id, in slot 3. The root, check and time take slots 0 to 2 because check
     * and time receive bound values.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListImgVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListImgVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.check.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // time's tag is cleared like check's, since both were located by tag and both are written
        // in executeBindings.
        this.time.setTag(null);
        setRootTag(root);
        // A first pass gives the time label a definite visibility (GONE) before any bean arrives.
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
            // OR keeps a pending 0x2, so a full rebind requested earlier still happens in the same
            // pass.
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
            // Snapshot and clear under the lock, so a bit set by a concurrent setData schedules a
            // later pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataCheck = false;
        com.oblavel.clear.data.FileBean data = mData;
        int timeVisibility = 0;
        com.oblavel.clear.data.ClearType dataType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.check
                    dataCheck = data.getCheck();
                    // read data.type
                    dataType = data.getType();
                }


                // read ClearType.VIDEO.equals(data.type)
                boolean dataTypeVideoEquals = false;
                // Calling equals on the constant accepts a null type: a null bean or a null type
                // gives false, and the label becomes GONE.
                dataTypeVideoEquals = com.oblavel.clear.data.ClearType.VIDEO.equals(dataType);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTypeVideoEquals) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the duration label is shown only for videos
                timeVisibility = ((dataTypeVideoEquals) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.oblavel.clear.common.extension.ImageViewKt.loadImage(this.check, dataCheck);
            // For example, type VIDEO gives View.VISIBLE, and any other type gives View.GONE,
            // which removes the label from layout instead of leaving an empty gap.
            this.time.setVisibility(timeVisibility);
        }
    }
    // dirty flags: 0x1 data changed, 0x2 full rebind, 0x4/0x8 non-video/video branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
