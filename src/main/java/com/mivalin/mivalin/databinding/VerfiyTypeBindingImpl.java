/*
 * Builds the verify-type binding from an inflated tree. mapBindings fills a ten-slot array, with
 * the root LinearLayout in slot 0 and nine id-mapped views in slots 1 to 9, and the private
 * constructor reorders those slots into the base class's parameter list. Nothing in the layout is
 * bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty bit.
 */
package com.mivalin.mivalin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.R;

/**
 * Holds only view references. There are no variables or expressions.
 */
public class VerfiyTypeBindingImpl extends VerfiyTypeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order given here, from 1 to 9. The private constructor indexes
        // the array by them, so both must change together.
        sViewsWithIds.put(R.id.radio_group_select_verfiy, 1);
        sViewsWithIds.put(R.id.phone_verfiy_type, 2);
        sViewsWithIds.put(R.id.phone_verfiy_layout, 3);
        sViewsWithIds.put(R.id.verfiy_phone, 4);
        sViewsWithIds.put(R.id.verfiy_code, 5);
        sViewsWithIds.put(R.id.verfiy_code_bt, 6);
        sViewsWithIds.put(R.id.verfiy_phone_password, 7);
        sViewsWithIds.put(R.id.verfiy_phone_password_rep, 8);
        sViewsWithIds.put(R.id.select_verfiy_type_ok, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VerfiyTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root plus the nine ids above, so the highest index, 9, fits the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VerfiyTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: phoneVerfiyLayout comes first
        // and takes slot 3, phoneVerfiyType takes slot 2, radioGroupSelectVerfiy takes slot 1, and
        // selectVerfiyTypeOk takes slot 9.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            , (android.support.v7.widget.AppCompatButton) bindings[9]
            , (android.support.v7.widget.AppCompatEditText) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatEditText) bindings[4]
            , (android.support.v7.widget.AppCompatEditText) bindings[7]
            , (android.support.v7.widget.AppCompatEditText) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and stores nothing, as this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
