/*
 * Binding for the gesture settings layout that only maps views. Slot 0 is the root, and slots 1 to
 * 4 are the logo, title, gesture_unlike text and lock view, found by id. With no variables and no
 * observable fields, executeBindings just clears the dirty flags and touches no view.
 */
package com.mivalin.mivalin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.R;

public class ActivitySettingGestureBindingImpl extends ActivitySettingGestureBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0, the root, is found by its binding tag; together with these four slots,
        // mapBindings needs 5.
        sViewsWithIds.put(R.id.login_gesture_logo, 1);
        sViewsWithIds.put(R.id.gesture_title, 2);
        sViewsWithIds.put(R.id.gesture_unlike, 3);
        sViewsWithIds.put(R.id.gesture_view, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * After construction, the only nonzero value written is 0x1 from invalidateAll.
     * hasPendingBindings reports true until executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingGestureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingGestureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields to listen to. Views are taken from slots 2,
        // 3, 4 and 1, in the order the base constructor declares them.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (com.takwolf.android.lock9.Lock9View) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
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
        // Clearing the flags under the lock is the whole pass: there is nothing to bind, so it
        // only ends the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
