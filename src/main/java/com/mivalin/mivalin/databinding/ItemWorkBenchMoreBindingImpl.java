/*
 * Stores an OpenActivityEvent and routes taps on the root FrameLayout to it. The constructor
 * creates one click listener and calls invalidateAll; the first executeBindings pass sees bit 0x2
 * and attaches that listener. Each tap ends in _internalCallbackOnClick, which reads mOpenMore at
 * that moment, so setOpenMore only stores the value and flags bit 0x1. The setters,
 * hasPendingBindings and executeBindings touch mDirtyFlags under the object's lock.
 */
package com.mivalin.mivalin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.databindingevent.OpenActivityEvent;

/**
 * Runs openMore when the more cell of item_workbench_app_more is tapped.
 */
public class ItemWorkBenchMoreBindingImpl extends ItemWorkBenchMoreBinding implements com.mivalin.mivalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ItemWorkBenchMoreBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With sIncludes and sViewsWithIds both null, mapBindings fills one slot: the root
        // FrameLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemWorkBenchMoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag tags the root with this binding so a later bind call on the same view can
        // return it.
        setRootTag(root);
        // listeners
        mCallback46 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and queues the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is stored; any other id is ignored and reported with false.
        if (18 == variableId) {
            setOpenMore((OpenActivityEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenMore(@Nullable OpenActivityEvent OpenMore) {
        this.mOpenMore = OpenMore;
        synchronized(this) {
            // No mask in executeBindings tests 0x1: the click listener reads mOpenMore when
            // tapped.
            mDirtyFlags |= 0x1L;
        }
        // Same id 18 that setVariable accepts, so observers of this property learn of the new
        // value.
        notifyPropertyChanged(18);
        super.requestRebind();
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
            // Snapshot and clear in one locked step, so a setter called during this pass keeps its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback46);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // openMore
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openMore = mOpenMore;
        // openMore != null
        boolean openMoreJavaLangObjectNull = false;



        // sourceId is not checked, as this binding has one callback; the local copy means a
        // setOpenMore(null) after the test cannot cause a NullPointerException, and with no event
        // set a tap does nothing.
        openMoreJavaLangObjectNull = (openMore) != (null);
        if (openMoreJavaLangObjectNull) {



            openMore.openActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openMore
        flag 1 (0x2L): null
    flag mapping end*/
}
