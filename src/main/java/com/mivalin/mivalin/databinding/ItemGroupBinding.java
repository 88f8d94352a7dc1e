/*
 * Declares the abstract binding for item_group. Its only named view is the RecyclerView exposed as
 * itemRecyclerView, and static factories inflate the layout or attach to an existing view. The
 * concrete class passes the RecyclerView it found into the constructor, which stores it in the
 * final field. Overloads without a DataBindingComponent forward DataBindingUtil's default
 * component.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivalin.mivalin.R;

/**
 * Binding for item_group, the workbench cell holding a grid of light apps. No variables.
 */
public abstract class ItemGroupBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor from the view that ItemGroupBindingImpl maps from
     * id item_recycler_view.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView itemRecyclerView;

    /**
     * The subclass passes 0 for _localFieldCount, as nothing in the layout is observed.
     */
    protected ItemGroupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView itemRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRecyclerView = itemRecyclerView;
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Root and attachToRoot are passed on, so the parent's layout params apply to the root
     * LinearLayout.
     */
    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGroupBinding>inflate(inflater, R.layout.item_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and false, the inflated view comes back unattached.
     */
    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGroupBinding>inflate(inflater, R.layout.item_group, null, false, bindingComponent);
    }
    public static ItemGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from item_group rather than inflating again.
     */
    public static ItemGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGroupBinding)bind(bindingComponent, view, R.layout.item_group);
    }
}
