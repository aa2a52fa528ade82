/*
 * Binds one AppListEntity to a list row: the icon drawable goes into iv, and the app name, times
 * string and click label go into three text views. setData stores the entity, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll forces bit 0x2. executeBindings reads and clears the
 * bits under the object's lock, reads all four fields at once and writes all four views together.
 * There is no per-field tracking, so any change rewrites the whole row.
 */
package com.oblavel.clear.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.R;

public class ItemListTextBindingImpl extends ItemListTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * left and video_play are placed by id in slots 5 and 6. The root and the four views that
     * receive values take slots 0 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.left, 5);
        sViewsWithIds.put(R.id.video_play, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final com.oblavel.clear.view.ScrollTextView mboundView3;
    private final android.widget.TextView mboundView4;

    public ItemListTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            );
        // Tags used to locate the bound views are cleared once each view is held in a field.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.oblavel.clear.view.ScrollTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        // A first full pass leaves the texts empty and the icon null until setData is called.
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
            // An object that is not an AppListEntity throws ClassCastException here instead of
            // returning false.
            setData((com.oblavel.clear.data.AppListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.oblavel.clear.data.AppListEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending 0x2 bit, so a queued full rebind is not downgraded.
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
            // Taking and clearing the bits together means a setData that lands mid-pass sets a new
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataAppName = null;
        java.lang.String dataClickName = null;
        java.lang.String dataTimes = null;
        com.oblavel.clear.data.AppListEntity data = mData;
        android.graphics.drawable.Drawable dataAppIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, all four locals stay null, so the three texts are cleared
                // and loadImage receives a null Drawable.
                if (data != null) {
                    // read data.appName
                    dataAppName = data.getAppName();
                    // read data.clickName
                    dataClickName = data.getClickName();
                    // read data.times
                    dataTimes = data.getTimes();
                    // read data.appIcon
                    dataAppIcon = data.getAppIcon();
                }
        }
        // For example, after setData alone the flags are 0x1, and 0x1 & 0x3 = 1, so all four views
        // are written.
        if ((dirtyFlags & 0x3L) != 0) {

            com.oblavel.clear.common.extension.ImageViewKt.loadImage(this.iv, dataAppIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, dataClickName);
        }
    }
    // dirty flags: 0x1 data changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
