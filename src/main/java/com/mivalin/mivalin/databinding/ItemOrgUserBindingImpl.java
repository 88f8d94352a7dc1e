/*
 * Concrete binding for item_org_user that writes a user's name and post into two text views and
 * sends clicks on the root layout to an OpenActivityEvent. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed: 0x1 means the user changed, 0x2 the event, and 0x4
 * a full refresh. Clicks go through mCallback20 into _internalCallbackOnClick, which reads the
 * current event when the click happens.
 */
package com.mivalin.mivalin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.addressbook.ResultUser;
import com.mivalin.mivalin.databindingevent.OpenActivityEvent;

public class ItemOrgUserBindingImpl extends ItemOrgUserBinding implements com.mivalin.mivalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_org_user_avatar, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemOrgUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 4 views in the slot order the
        // private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrgUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        // The name, post and root views are mapped through their layout tags rather than
        // sViewsWithIds, so those tags are reset to null once the views are held.
        this.itemOrgUserName.setTag(null);
        this.itemOrgUserPost.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 1);
        // Queues the first pass so the text and the click listener are set even if no variable is
        // ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone is enough because the text block and the
                // listener block in executeBindings both test for it, so any pending 0x1 work is
                // covered.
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
        // 43 and 9 are the only ids this binding accepts; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (43 == variableId) {
            setUser((ResultUser) variable);
        }
        else if (9 == variableId) {
            setOpenEvent((OpenActivityEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable ResultUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The flag is set before the rebind is requested so the pending pass sees bit 0x1 and
        // refreshes the text.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setOpenEvent(@Nullable OpenActivityEvent OpenEvent) {
        this.mOpenEvent = OpenEvent;
        synchronized(this) {
            // Bit 0x2 is raised, but no block in executeBindings keys on it alone. The click
            // handler reads mOpenEvent at click time, so a new event takes effect without touching
            // any view.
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
        // Flags are copied and cleared under the lock, so a setter called during this pass sets
        // its bit for the next pass and the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        com.mivalin.mivalin.addressbook.ResultUser user = mUser;
        java.lang.String userStdpostName = null;
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openEvent = mOpenEvent;

        // Mask 0x5 is user or full refresh. Example: after only setOpenEvent the flags are 0x2,
        // and 0x2 & 0x5 is 0, so neither text view is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null user leaves both strings null, and the setText calls below then clear the
                // two text views rather than skipping them.
                if (user != null) {
                    // read user.userName
                    userName = user.getUserName();
                    // read user.stdpostName
                    userStdpostName = user.getStdpostName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrgUserName, userName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrgUserPost, userStdpostName);
        }
        // The listener is attached only on the first pass or after invalidateAll, because the same
        // mCallback20 instance serves every later event.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // openEvent
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openEvent = mOpenEvent;


        boolean openEventJavaLangObjectNull = false;



        // mOpenEvent was copied to a local first, so the null check and the call use the same
        // reference even if setOpenEvent runs meanwhile; with no event set, a click does nothing.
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
