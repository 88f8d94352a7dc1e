/*
 * Binds the search screen: the search edit text is kept in step with the view model's observable
 * search key in both directions, and a click on the bound image view calls the search event.
 * Setters and field-change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and does just the work they
 * select. Text typed by the user flows back through the inverse listener into the same observable
 * field. That change sets bit 0x1 and leads to another setText pass. The click event is read when
 * the click happens, so replacing it needs no view update.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.databindingevent.SearchEvent;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.mivalin.mivalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 3 to 5 hold views found only by id. Slots 0 to 2 are the root, the edit text and
        // the image view, found through their binding tags, so mapBindings below is asked for 6
        // slots.
        sViewsWithIds.put(R.id.search_layout, 3);
        sViewsWithIds.put(R.id.search_result_recycler, 4);
        sViewsWithIds.put(R.id.search_result_water, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView2;

    /**
     * Bits: 0x1 means the search key's content changed, 0x2 the search event was set, 0x4 the view
     * model was set, and 0x8 a full invalidation. Starting at -1 sets every bit, so a rebind is
     * pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding can listen to. Slot 0 is the view
        // model's search key, registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The tags that marked views for mapping are cleared once mapping has found them, which
        // frees each view's tag for other uses.
        this.editSearch.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so after a full invalidation only 0x8 is set.
                // That bit alone still drives both blocks in executeBindings.
                mDirtyFlags = 0x8L;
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
        if (42 == variableId) {
            setSearchEvent((SearchEvent) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.mivalin.mivalin.addressbook.SearchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchEvent(@Nullable SearchEvent SearchEvent) {
        this.mSearchEvent = SearchEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        // Bit 0x2 is outside every mask tested in executeBindings, so this rebind changes no view.
        // The click handler picks up the new event directly.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mivalin.mivalin.addressbook.SearchModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls within mask 0xd, so the next pass re-reads searchKey from the new
            // model, moves the listener registration to it and resets the text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchKey((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id ObservableField.set reports, marks the text dirty. Returning true
     * tells the caller a rebind is needed.
     */
    private boolean onChangeViewModelSearchKey(android.databinding.ObservableField<java.lang.String> ViewModelSearchKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed inside one lock. A setter that runs during this pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivalin.mivalin.databindingevent.SearchEvent localSearchEvent = mSearchEvent;
        com.mivalin.mivalin.addressbook.SearchModel localViewModel = mViewModel;
        java.lang.String viewModelSearchKeyGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchKey = null;

        // 0xd is 0x1 | 0x4 | 0x8, so the text is re-read when the key's content changes, the model
        // is replaced or everything is invalidated. For example, setViewModel alone leaves 0x4,
        // and 0x4 & 0xd is 4, so the block runs.
        if ((dirtyFlags & 0xdL) != 0) {


                if (localViewModel != null) {
                    // read viewModel.searchKey
                    viewModelSearchKey = localViewModel.getSearchKey();
                }
                // This runs on every pass through the block, so listening follows the model's
                // current field. With a null model or null key it passes null and stops listening
                // to the old field.
                updateRegistration(0, viewModelSearchKey);


                if (viewModelSearchKey != null) {
                    // read viewModel.searchKey.get()
                    viewModelSearchKeyGet = viewModelSearchKey.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or key leaves viewModelSearchKeyGet null, and null is what the edit
            // text is given. TextViewBindingAdapter.setText skips the update when the content
            // already matches, which ends the cycle of typing, writing the key and resetting the
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editSearch, viewModelSearchKeyGet);
        }
        // Only a full invalidation attaches the text watcher and the click listener. Both
        // listeners look up their targets when the event fires, so attaching them once is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback47);
        }
    }
    // Listener Stub Implementations
    // callback impl for null androidTextAttrChanged editSearch
    private InverseBindingListener editSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Called after each text change: it copies the edit text into viewModel.searchKey. If the
        // model or its key is null at that moment, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKey.get()
            //         is viewModel.searchKey.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editSearch);
            // localize variables for thread safety
            com.mivalin.mivalin.addressbook.SearchModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchKey != null
            boolean viewModelSearchKeyJavaLangObjectNull = false;
            // viewModel.searchKey
            android.databinding.ObservableField<java.lang.String> viewModelSearchKey = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchKey = viewModel.getSearchKey();

                viewModelSearchKeyJavaLangObjectNull = (viewModelSearchKey) != (null);
                if (viewModelSearchKeyJavaLangObjectNull) {




                    // Setting the field fires onChangeViewModelSearchKey, which marks bit 0x1. The
                    // rebind that follows finds the text already equal and leaves it.
                    viewModelSearchKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private final android.view.View.OnClickListener mCallback47;

    // Listener Stub Implementations
    // callback impl for null onClick 1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // searchEvent != null
        boolean searchEventJavaLangObjectNull = false;
        // searchEvent
        com.mivalin.mivalin.databindingevent.SearchEvent searchEvent = null;

        // The event is read at click time, so the latest setSearchEvent applies without any
        // rebind; a null event makes the click do nothing.
        searchEvent = mSearchEvent;

        searchEventJavaLangObjectNull = (searchEvent) != (null);
        if (searchEventJavaLangObjectNull) {




            searchEvent.onSearch();
        }
    }
}
