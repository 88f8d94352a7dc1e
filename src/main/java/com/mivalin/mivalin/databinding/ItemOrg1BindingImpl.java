/*
 * Shows one ResultOrg in the item_org1 row. The org name goes to one text view, its staff count
 * goes as text to org1Count, and its selected flag goes to the root layout and the name view
 * through Adapter.isSelected. setOrg and setVariable store the org and set bit 0x1 of mDirtyFlags,
 * while invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings later takes
 * and clears the flags under the object lock, and when either bit was set it writes all four view
 * values.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.addressbook.ResultOrg;

public class ItemOrg1BindingImpl extends ItemOrg1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no bound values get slots 3 and 4, after the tagged views at
        // slots 0 to 2, which is why mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.item_org1_layout, 3);
        sViewsWithIds.put(R.id.org1_recycler, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;

    public ItemOrg1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrg1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 4 go to the base class; passing 0 observed fields matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.org1Count.setTag(null);
        setRootTag(root);
        // Schedules a first rebind so the views show defaults before any setOrg call: no name,
        // count "0" and not selected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing can drop a pending 0x1, but executeBindings tests
                // 0x3, so either bit leads to the same full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while setOrg or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 30 is mapped to org; any other id leaves the binding unchanged and returns false
        // so the caller knows it was not taken.
        if (30 == variableId) {
            setOrg((ResultOrg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrg(@Nullable ResultOrg Org) {
        // The org is stored before the flag is set, so a rebind that sees the flag also sees the
        // new org.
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
            // Flags are copied and cleared under the lock, so a setOrg that arrives while the
            // views are being updated sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean orgIsSelected = false;
        int orgOrgStaffcount = 0;
        // mOrg is read once, so the name, count and flag all come from the same org even if setOrg
        // runs meanwhile.
        ResultOrg org = mOrg;
        java.lang.String orgOrgName = null;
        java.lang.String stringValueOfOrgOrgStaffcount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null org keeps the defaults: null name, count 0 and not selected.
                if (org != null) {
                    // read org.orgStaffcount
                    orgOrgStaffcount = org.orgStaffcount;
                    // read org.isSelected
                    orgIsSelected = org.isSelected;
                    // read org.orgName
                    orgOrgName = org.orgName;
                }


                // read String.valueOf(org.orgStaffcount)
                stringValueOfOrgOrgStaffcount = java.lang.String.valueOf(orgOrgStaffcount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: name "A", staffcount 12 and isSelected true give name view "A" and count
            // view "12", and mark both the root layout and the name view selected.
            com.mivalin.mivalin.adapter.Adapter.isSelected(this.mboundView0, orgIsSelected);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orgOrgName);
            com.mivalin.mivalin.adapter.Adapter.isSelected(this.mboundView1, orgIsSelected);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.org1Count, stringValueOfOrgOrgStaffcount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): org
        flag 1 (0x2L): null
    flag mapping end*/
}
