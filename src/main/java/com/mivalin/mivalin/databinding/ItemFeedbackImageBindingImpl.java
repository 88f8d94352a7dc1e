/*
 * Binds one feedback image tile: the File in mImg is handed to Adapter.loadImgFile for the image
 * view, and a tap on the text view runs the NoParamClickEvent in mDeleteEvent. Setters store the
 * value, set a bit in mDirtyFlags, notify observers and schedule a rebind. executeBindings later
 * takes and clears the bits under the lock and touches only the views whose bits are set. Bit 0x4
 * marks the first pass after construction or invalidateAll and wires the click listener once,
 * while the listener itself reads mDeleteEvent at tap time.
 */
package com.mivalin.mivalin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.databindingevent.NoParamClickEvent;

import java.io.File;

/**
 * Shows the file img in the tile of item_feedback_image and runs deleteEvent when its delete
 * button is tapped.
 */
public class ItemFeedbackImageBindingImpl extends ItemFeedbackImageBinding implements com.mivalin.mivalin.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings finds the three views by their binding tags alone.
     */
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
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    /**
     * mapBindings fills an array of three slots: 0 is the FrameLayout root, 1 the image view and 2
     * the text view that acts as the delete button.
     */
    public ItemFeedbackImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each tag is cleared once the view has been read, so the binding tags do not stay on the
        // live views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with only the setup bit, so the image load and the listener
        // both run once even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, which lasts from a setter or invalidateAll until executeBindings
     * clears them.
     */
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
        // Ids 2 and 23 are the ones notified by setImg and setDeleteEvent; any other id returns
        // false and stores nothing.
        if (2 == variableId) {
            setImg((File) variable);
        }
        else if (23 == variableId) {
            setDeleteEvent((NoParamClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImg(@Nullable File Img) {
        this.mImg = Img;
        synchronized(this) {
            // Bit 0x1 makes the next pass reload the image, and several setImg calls before that
            // pass collapse into one load of the latest file.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDeleteEvent(@Nullable NoParamClickEvent DeleteEvent) {
        this.mDeleteEvent = DeleteEvent;
        synchronized(this) {
            // No mask in executeBindings tests 0x2: the click listener reads mDeleteEvent when
            // tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Worked example: after construction the flags are 0x4, so 0x4 & 0x5 is nonzero and the image
     * loads, and 0x4 & 0x4 sets the listener. A later setImg leaves 0x1, and 0x1 & 0x5 = 0x1
     * reloads the image while 0x1 & 0x4 = 0 skips the listener. A setDeleteEvent alone leaves 0x2,
     * which matches neither mask, so the pass changes no view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets its bit
        // again and gets its own later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        File img = mImg;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.mivalin.mivalin.adapter.Adapter.loadImgFile(this.mboundView1, img);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // deleteEvent
        com.mivalin.mivalin.databindingevent.NoParamClickEvent deleteEvent = mDeleteEvent;
        // deleteEvent != null
        boolean deleteEventJavaLangObjectNull = false;



        // sourceId is not checked because the only callback is the one created with id 1. The
        // event is read at tap time, so a deleteEvent set after binding takes effect on the next
        // tap without a rebind, and a null event makes the tap do nothing.
        deleteEventJavaLangObjectNull = (deleteEvent) != (null);
        if (deleteEventJavaLangObjectNull) {



            deleteEvent.click();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): img
        flag 1 (0x2L): deleteEvent
        flag 2 (0x4L): null
    flag mapping end*/
}
