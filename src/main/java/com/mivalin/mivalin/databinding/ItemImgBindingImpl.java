/*
 * Concrete binding for item_img. setInfo stores a BlockCellSub and marks bit 0x1, and the next
 * executeBindings reads its icon string and hands it to Adapter.loadImgUrl for itemImg. The setup
 * bit 0x2 set by invalidateAll makes the first pass load as well, so a binding whose info was
 * never set still calls loadImgUrl with a null url. Flags are taken and cleared under the lock, so
 * a setter that races with a pass schedules its own later pass.
 */
package com.mivalin.mivalin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.model.BlockCellSub;

/**
 * Loads the icon url of info into the image of item_img.
 */
public class ItemImgBindingImpl extends ItemImgBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so the two views are found through their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemImgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the FrameLayout root and 1 the image view handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemImgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            );
        // The tag is cleared after mapping, as is done for the root below.
        this.itemImg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Id 25 is the one setInfo notifies; any other id returns false and stores nothing.
        if (25 == variableId) {
            setInfo((BlockCellSub) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable BlockCellSub Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Several setInfo calls before the next pass collapse into one image load with the
            // latest info.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // Zeroing under the lock lets a concurrent setInfo set its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BlockCellSub info = mInfo;
        // Stays null when info is null, and that null is the url passed on below.
        java.lang.String infoIcon = null;

        // 0x3 covers both the info bit and the setup bit. Right after construction 0x2 & 0x3 =
        // 0x2, and after setInfo 0x1 & 0x3 = 0x1, so either one triggers the load.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null info loads a null url, which clears the image.
                if (info != null) {
                    // read info.icon
                    infoIcon = info.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.mivalin.mivalin.adapter.Adapter.loadImgUrl(this.itemImg, infoIcon, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
