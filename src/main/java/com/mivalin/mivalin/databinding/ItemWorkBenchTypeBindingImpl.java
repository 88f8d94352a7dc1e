/*
 * Pushes one GroupItem onto the icon and title views. setWorkbenchType stores the item, flags bit
 * 0x1 and schedules a rebind; invalidateAll flags bit 0x2. executeBindings runs on either bit,
 * reads the icon url and title once from the stored item, then hands the url to Adapter.loadImgUrl
 * and the title to TextViewBindingAdapter.setText. Both views are refreshed together on every such
 * pass, even when only one field of the item changed.
 */
package com.mivalin.mivalin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.model.GroupItem;

/**
 * Binds one GroupItem to item_workbench_app_type: the icon url, with the app placeholder while it
 * loads or when it fails, and the title.
 */
public class ItemWorkBenchTypeBindingImpl extends ItemWorkBenchTypeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The badge has no bound value, so mapBindings finds it by id into slot 3; the icon and
        // title, slots 1 and 2, are found through their binding tags.
        sViewsWithIds.put(R.id.work_bench_type_badge, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemWorkBenchTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root FrameLayout in 0, icon in 1, title in 2, badge in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWorkBenchTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.workBenchTypeIcon.setTag(null);
        // Clears the binding tags mapBindings relied on; the badge is skipped because it was found
        // by id, not by tag.
        this.workBenchTypeTitle.setTag(null);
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
        // Any id other than 21 is left unset and reported with false.
        if (21 == variableId) {
            setWorkbenchType((GroupItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkbenchType(@Nullable GroupItem WorkbenchType) {
        this.mWorkbenchType = WorkbenchType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id 21 as setVariable, so observers of this property are told it changed.
        notifyPropertyChanged(21);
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
            // The flags are read and cleared in one locked step, so a setWorkbenchType call during
            // this pass sets a bit that survives for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        GroupItem workbenchType = mWorkbenchType;
        java.lang.String workbenchTypeIcon = null;
        java.lang.String workbenchTypeTitle = null;

        // 0x3 covers both bits: after setWorkbenchType alone dirtyFlags is 0x1, and 0x1 & 0x3 is
        // 0x1, so the views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves icon and title null, and those nulls are still passed to both
                // adapters below rather than skipped.
                if (workbenchType != null) {
                    // read workbenchType.icon
                    workbenchTypeIcon = workbenchType.getIcon();
                    // read workbenchType.title
                    workbenchTypeTitle = workbenchType.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.mivalin.mivalin.adapter.Adapter.loadImgUrl(this.workBenchTypeIcon, workbenchTypeIcon, getDrawableFromResource(workBenchTypeIcon, R.drawable.gzt_zw3x), getDrawableFromResource(workBenchTypeIcon, R.drawable.gzt_zw3x));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.workBenchTypeTitle, workbenchTypeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workbenchType
        flag 1 (0x2L): null
    flag mapping end*/
}
