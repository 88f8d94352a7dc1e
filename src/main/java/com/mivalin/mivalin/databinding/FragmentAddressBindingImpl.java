/*
 * Taps on the search text view go to mCallback19, which has callback id 1, and land in
 * _internalCallbackOnClick. That method reads mOpenSearch at tap time and calls openActivity on
 * it. Bit 0x2 marks a full invalidation and is the only bit that executeBindings acts on;
 * setOpenSearch raises bit 0x1.
 */
package com.mivalin.mivalin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.databindingevent.OpenActivityEvent;

/**
 * Binds the search bar of fragment_address to openSearch. The list, the refresh layout and the
 * watermark view are only exposed.
 */
public class FragmentAddressBindingImpl extends FragmentAddressBinding implements com.mivalin.mivalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These id slots start at 2 because slot 0 is the root and slot 1 is the search text view,
        // which has no entry in this map.
        sViewsWithIds.put(R.id.refresh_address, 2);
        sViewsWithIds.put(R.id.fragment_address_recycler, 3);
        sViewsWithIds.put(R.id.fragment_address_water_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public FragmentAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the search view, the refresh layout, the recycler and the watermark
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order (recycler 3, watermark 4, refresh 2),
        // not in slot order.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback19 is built, so the first executeBindings attaches a real listener.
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
        // 44 is openSearch's variable id and is also passed to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (44 == variableId) {
            setOpenSearch((OpenActivityEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenSearch(@Nullable OpenActivityEvent OpenSearch) {
        // The event is stored before the flag is raised and listeners are notified, so a tap right
        // after this reads the new event.
        this.mOpenSearch = OpenSearch;
        synchronized(this) {
            // No mask in executeBindings tests 0x1: the click listener reads mOpenSearch when
            // tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
            mDirtyFlags = 0;
        }
        // The listener is attached once, on the full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // openSearch
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openSearch = mOpenSearch;
        // openSearch != null
        boolean openSearchJavaLangObjectNull = false;



        // sourceId is not checked because mCallback19 is the only callback, created with id 1.
        openSearchJavaLangObjectNull = (openSearch) != (null);
        // A tap before openSearch is set does nothing.
        if (openSearchJavaLangObjectNull) {



            // For example, after setOpenSearch(event) a tap calls event.openActivity(); setting
            // null later makes taps do nothing, without detaching the listener.
            openSearch.openActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
