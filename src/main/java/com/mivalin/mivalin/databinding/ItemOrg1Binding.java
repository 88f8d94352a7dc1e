/*
 * Declares the abstract binding for item_org1. It exposes three views as final fields, the
 * ConstraintLayout itemOrg1Layout, the text view org1Count and the RecyclerView org1Recycler, and
 * holds a ResultOrg as its bindable value. A concrete subclass passes the views it found into the
 * constructor and implements setOrg, while getOrg returns the last stored value. Static factories
 * inflate item_org1 or wrap an existing view, forwarding DataBindingUtil's default component when
 * none is given.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.addressbook.ResultOrg;

/**
 * Base binding for the item_org1 layout: a top-level organisation row with its nested list of
 * child rows. The bound organisation is held in mOrg.
 */
public abstract class ItemOrg1Binding extends ViewDataBinding {

    /**
     * All three view fields are final and set once in the constructor from the views the subclass
     * supplies.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout itemOrg1Layout;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView org1Count;

    @NonNull
    public final android.support.v7.widget.RecyclerView org1Recycler;

    @Bindable
    protected ResultOrg mOrg;

    /**
     * The arguments after _localFieldCount are the views, in the order the fields are declared.
     */
    protected ItemOrg1Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout itemOrg1Layout
        , android.support.v7.widget.AppCompatTextView org1Count
        , android.support.v7.widget.RecyclerView org1Recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemOrg1Layout = itemOrg1Layout;
        this.org1Count = org1Count;
        this.org1Recycler = org1Recycler;
    }

    /**
     * Abstract, so how the value reaches the views is up to the subclass.
     */
    public abstract void setOrg(@Nullable ResultOrg Org);

    @Nullable
    public ResultOrg getOrg() {
        return mOrg;
    }

    @NonNull
    public static ItemOrg1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Root and attachToRoot are passed on, so the parent's layout params apply.
     */
    @NonNull
    public static ItemOrg1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOrg1Binding>inflate(inflater, R.layout.item_org1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrg1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, leaving the view unattached.
     */
    @NonNull
    public static ItemOrg1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOrg1Binding>inflate(inflater, R.layout.item_org1, null, false, bindingComponent);
    }
    public static ItemOrg1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from item_org1.
     */
    public static ItemOrg1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrg1Binding)bind(bindingComponent, view, R.layout.item_org1);
    }
}
