/*
 * Maps the twelve id-bearing views of activity_main1 into ActivityMain1Binding's fields: the
 * static table gives each id a slot, mapBindings fills a thirteen-slot array, and the constructor
 * casts each slot to its field. No variable or observable exists, so the single dirty bit only
 * marks a full rebind that executeBindings clears without touching a view.
 */
package com.oblavel.clear.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.oblavel.clear.R;

/**
 * No expressions: the activity only sets click listeners and starts the animations.
 */
public class ActivityMain1BindingImpl extends ActivityMain1Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots follow this table, not the field order: circleClear is slot 1, btn slot 3, sdFile
        // slot 12; slot 0 is left for the root.
        sViewsWithIds.put(R.id.circleClear, 1);
        sViewsWithIds.put(R.id.speed, 2);
        sViewsWithIds.put(R.id.btn, 3);
        sViewsWithIds.put(R.id.wx, 4);
        sViewsWithIds.put(R.id.qq, 5);
        sViewsWithIds.put(R.id.douyin, 6);
        sViewsWithIds.put(R.id.toutiao, 7);
        sViewsWithIds.put(R.id.phone, 8);
        sViewsWithIds.put(R.id.picture, 9);
        sViewsWithIds.put(R.id.sd, 10);
        sViewsWithIds.put(R.id.cache, 11);
        sViewsWithIds.put(R.id.sdFile, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityMain1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the root slot plus the twelve ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMain1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, so the slots jump around: btn
        // reads bindings[3], cache bindings[11], circleClear bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.oblavel.clear.view.RotateClearView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit, replacing them with 0x1 and
        // requesting the first pass.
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
        boolean variableSet = true;
            // No variables, so any id is accepted and discarded.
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
