/*
 * Binds a VersionModel to a version prompt, filling a title from the find_new_version string and
 * appVersion, a body from version_update_content and appVersionDescription, and hiding
 * updateLaterBt when forcedupdate equals 1. setModel and invalidateAll set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes and clears those bits
 * and writes all three views in one pass. No observable is registered, so only a new model or a
 * full invalidation refreshes the views.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.R;

public class LayoutVersionBindingImpl extends LayoutVersionBinding  {

    /**
     * There are no included layouts, and update_now_bt is the one view found by id instead of by a
     * binding tag, at slot 4.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.update_now_bt, 4);
    }
    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; starting at -1, with all bits set,
     * keeps hasPendingBindings true until the first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public LayoutVersionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root ConstraintLayout, slots 1 to 3 are
        // the tagged text views, and slot 4 is the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutVersionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observables, so onFieldChange has nothing to route
        // and answers false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.updateLaterBt.setTag(null);
        this.versionTitle.setTag(null);
        this.versionUpdateContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than OR-ing it; the 0x3 mask in executeBindings covers
                // it, so the next bind recomputes every view even if no model was ever set.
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
        // 22 is the id setModel passes to notifyPropertyChanged; any other id returns false so the
        // caller can tell the variable is not part of this layout.
        if (22 == variableId) {
            setModel((com.mivalin.mivalin.model.VersionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.mivalin.mivalin.model.VersionModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setModel arriving during a bind
            // sets them again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelForcedupdate = null;
        java.lang.String modelAppVersionDescription = null;
        java.lang.String versionUpdateContentAndroidStringVersionUpdateContentModelAppVersionDescription = null;
        com.mivalin.mivalin.model.VersionModel model = mModel;
        java.lang.String versionTitleAndroidStringFindNewVersionModelAppVersion = null;
        java.lang.String modelAppVersion = null;
        boolean modelForcedupdate1 = false;
        int modelForcedupdateViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three values stay null and are still used: both strings
                // are formatted with a null argument.
                if (model != null) {
                    // read model.appVersionDescription
                    modelAppVersionDescription = model.getAppVersionDescription();
                    // read model.forcedupdate
                    modelForcedupdate = model.isForcedupdate();
                    // read model.appVersion
                    modelAppVersion = model.getAppVersion();
                }


                // read @string/version_update_content
                versionUpdateContentAndroidStringVersionUpdateContentModelAppVersionDescription = versionUpdateContent.getResources().getString(R.string.version_update_content, modelAppVersionDescription);
                // read ViewDataBinding.safeUnbox(model.forcedupdate) == 1
                modelForcedupdate1 = (ViewDataBinding.safeUnbox(modelForcedupdate)) == (1);
                // read @string/find_new_version
                versionTitleAndroidStringFindNewVersionModelAppVersion = versionTitle.getResources().getString(R.string.find_new_version, modelAppVersion);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelForcedupdate1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewDataBinding.safeUnbox(model.forcedupdate) == 1 ? View.GONE : View.VISIBLE
                modelForcedupdateViewGONEViewVISIBLE = (modelForcedupdate1) ? 8 : 0;
        }



        // Visibility is View.GONE (8) when forcedupdate is 1 and View.VISIBLE (0) otherwise.
        // safeUnbox turns a null forcedupdate into 0, so a null model leaves updateLaterBt
        // visible.
        if ((dirtyFlags & 0x3L) != 0) {
            this.updateLaterBt.setVisibility(modelForcedupdateViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.versionTitle, versionTitleAndroidStringFindNewVersionModelAppVersion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.versionUpdateContent, versionUpdateContentAndroidStringVersionUpdateContentModelAppVersionDescription);
        }
    }
}
