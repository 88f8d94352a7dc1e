/*
 * Concrete binding for item_search_result that shows a ResultUser's name and post name in two text
 * views and forwards root clicks to an OpenActivityEvent. Setters record a dirty bit in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits and applies
 * only the updates they call for: 0x1 user, 0x2 event, 0x4 full refresh. mCallback48 routes clicks
 * back into _internalCallbackOnClick, which looks up the event at click time.
 */
package com.mivalin.mivalin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.R;

public class ItemSearchResultBindingImpl extends ItemSearchResultBinding implements com.mivalin.mivalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The avatar is the one view resolved by id and goes to slot 3; the root, name and post
        // views take slots 0, 1 and 2 through their tags.
        sViewsWithIds.put(R.id.item_search_avatar, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ItemSearchResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed to mapBindings is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        // These views were found by their layout tags, so the tags are cleared once the views are
        // stored in fields.
        this.itemSearchName.setTag(null);
        this.itemSearchPost.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass so the text views and the click listener are bound even before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 replaces any pending bits safely, since the text update checks 0x5
                // and the listener update checks 0x4, and both include bit 0x4.
                mDirtyFlags = 0x4L;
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
        // Only ids 43 and 9 are recognised; any other id returns false and leaves the binding
        // unchanged.
        if (43 == variableId) {
            setUser((com.mivalin.mivalin.addressbook.ResultUser) variable);
        }
        else if (9 == variableId) {
            setOpenEvent((com.mivalin.mivalin.databindingevent.OpenActivityEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.mivalin.mivalin.addressbook.ResultUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 43 are told before the rebind is queued; the rebind itself runs later
        // and reads mUser then.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setOpenEvent(@Nullable com.mivalin.mivalin.databindingevent.OpenActivityEvent OpenEvent) {
        this.mOpenEvent = OpenEvent;
        synchronized(this) {
            // Nothing in executeBindings depends on 0x2 alone, because the click handler fetches
            // mOpenEvent on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a setter racing this pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        com.mivalin.mivalin.addressbook.ResultUser user = mUser;
        java.lang.String userStdpostName = null;
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openEvent = mOpenEvent;

        // 0x5 combines the user bit and the refresh bit. Example: setUser sets 0x1 and 0x1 & 0x5
        // is 1, so both strings are read; setOpenEvent alone gives 0x2 & 0x5 = 0 and this is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null user both strings stay null, so the text views are cleared rather
                // than left as they were.
                if (user != null) {
                    // read user.userName
                    userName = user.getUserName();
                    // read user.stdpostName
                    userStdpostName = user.getStdpostName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemSearchName, userName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemSearchPost, userStdpostName);
        }
        // Only a full refresh reattaches the listener, since mCallback48 never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // openEvent
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openEvent = mOpenEvent;


        boolean openEventJavaLangObjectNull = false;



        // The event was read into a local once, so the check and the call use the same object; a
        // null event makes the click a no-op.
        openEventJavaLangObjectNull = (openEvent) != (null);
        if (openEventJavaLangObjectNull) {


            openEvent.openActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): openEvent
        flag 2 (0x4L): null
    flag mapping end*/
}
