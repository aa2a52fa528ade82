/*
 * Binds one FileBean to a list row, putting its icon into an image view and its name and formatted
 * size into two text views. setData and invalidateAll record what changed as bits in mDirtyFlags
 * and ask for a rebind. executeBindings then reads and clears those bits under the lock and pushes
 * the values into the views. Only the "data" variable is bound, and the row has no observable
 * fields, so nothing else triggers a refresh.
 */
package com.oblavel.clear.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblavel.clear.R;
import com.oblavel.clear.common.extension.ImageViewKt;
import com.oblavel.clear.common.extension.LongKt;
import com.oblavel.clear.data.FileBean;

@SuppressWarnings("unchecked")
public class ItemWechatMainBindingImpl extends ItemWechatMainBinding  {

    /**
     * There are no included layouts, and sViewsWithIds maps the topclearLL id to slot 4, so that
     * view is found by id rather than by a binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topclearLL, 4);
    }

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public ItemWechatMainBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slots 0 to 3 hold the tagged views bound below, and
        // slot 4 holds the id-mapped LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemWechatMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which matches onFieldChange always returning
        // false; slot 4 goes to the base constructor.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
        );

        mboundView0 = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been mapped.
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);

        setRootTag(root);
        // Schedules a first bind so the views are filled even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment sets only the 0x2 rebind-everything bit, but executeBindings tests
            // the mask 0x3, so a full refresh still happens.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the "data" variable
        if (1 == variableId) {
            // Any variable id other than 1 is ignored and reported as not set by returning false.
            setData((FileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FileBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The 0x1 bit marks the data as changed, so the next executeBindings rewrites all
            // three views.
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
            // The flags are copied and reset under the lock, so a setData arriving during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field initiate
        java.lang.String dataSizeTransformUnit = null;
        java.lang.String dataName = null;
        // These defaults stay in place when data is null: icon 0, name null and size 0.
        long dataSize = 0L;
        com.oblavel.clear.data.FileBean data = mData;
        int dataIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // read data
            if ((dirtyFlags & 0x3L) != 0) {
                // With null data the getters are skipped, yet transformUnit still runs on the
                // default 0, so the size view gets that result rather than null.
                if (data != null) {
                    // read data.size
                    dataSize = data.getSize();
                    // read data.name
                    dataName = data.getName();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
                // read LongKt.transformUnit(data.size)
                dataSizeTransformUnit = LongKt.transformUnit(dataSize);
            }
        }
        // Both dirty bits share one mask, so any change rewrites the icon, the name and the size
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewKt.loadImage(this.mboundView1, dataIcon);
            TextViewBindingAdapter.setText(this.mboundView2, dataName);
            TextViewBindingAdapter.setText(this.mboundView3, dataSizeTransformUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
