/*
 * Shows one ResultOrg in the item_org3 row as "name(count)" in a text view. Its selected flag goes
 * through Adapter.isSelected to itemOrg3Layout, the label and both icons, leaving only the outer
 * root without selection state. setOrg or setVariable stores the org and sets bit 0x1 of
 * mDirtyFlags, invalidateAll sets 0x2, and each requests a rebind. executeBindings copies and
 * clears the flags under the lock, and when either bit was set it rebuilds the label and updates
 * all five targets.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.addressbook.ResultOrg;

public class ItemOrg3BindingImpl extends ItemOrg3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler is the only id-only view; it sits at slot 5 after the tagged views at slots
        // 0 to 4, so mapBindings needs 6 slots.
        sViewsWithIds.put(R.id.org3_recycler, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;

    public ItemOrg3BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOrg3BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 5 and 4 become the base class fields; slot 0 (root) and slot 3 (label) are
        // kept privately.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            );
        this.itemOrg3Layout.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.org3LeftIcon.setTag(null);
        this.org3RightIcon.setTag(null);
        setRootTag(root);
        // Schedules a first rebind so the row shows defaults before setOrg: label "null(0)" and
        // nothing selected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning can clear a pending 0x1, but executeBindings checks 0x3, so the result
                // is identical.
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
        // Id 30 is the only one mapped to org; other ids return false and change nothing.
        if (30 == variableId) {
            setOrg((ResultOrg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrg(@Nullable ResultOrg Org) {
        this.mOrg = Org;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            // Clearing the flags inside the lock means a setOrg during the view updates raises a
            // new bit and a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean orgIsSelected = false;
        int orgOrgStaffcount = 0;
        // mOrg is read once so all values come from one org even under concurrent setOrg.
        ResultOrg org = mOrg;
        java.lang.String orgOrgName = null;
        java.lang.String orgNameWithCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null org leaves the name null, which concatenation renders as "null", giving
                // "null(0)".
                if (org != null) {
                    // read org.orgStaffcount
                    orgOrgStaffcount = org.orgStaffcount;
                    // read org.isSelected
                    orgIsSelected = org.isSelected;
                    // read org.orgName
                    orgOrgName = org.orgName;
                }


                // read (org.orgName) + ("(")
                java.lang.String orgNameOpenParen = (orgOrgName) + ("(");
                // read ((org.orgName) + ("(")) + (org.orgStaffcount)
                java.lang.String orgNameOpenParenCount = (orgNameOpenParen) + (orgOrgStaffcount);
                // read (((org.orgName) + ("(")) + (org.orgStaffcount)) + (")")
                orgNameWithCount = (orgNameOpenParenCount) + (")");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: orgName "Sales", staffcount 5 and isSelected true set the label to
            // "Sales(5)" and mark the layout, label and both icons selected.
            com.mivalin.mivalin.adapter.Adapter.isSelected(this.itemOrg3Layout, orgIsSelected);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orgNameWithCount);
            com.mivalin.mivalin.adapter.Adapter.isSelected(this.mboundView3, orgIsSelected);
            com.mivalin.mivalin.adapter.Adapter.isSelected(this.org3LeftIcon, orgIsSelected);
            com.mivalin.mivalin.adapter.Adapter.isSelected(this.org3RightIcon, orgIsSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): org
        flag 1 (0x2L): null
    flag mapping end*/
}
