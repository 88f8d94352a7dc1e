/*
 * Declares the binding for the item_org3 layout. It exposes the layout's named views as final
 * fields, holds the bound ResultOrg in mOrg for getOrg, and leaves setOrg abstract. All inflate
 * and bind overloads end in a call carrying R.layout.item_org3, and fall back to DataBindingUtil's
 * default component when none is given.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.addressbook.ResultOrg;

public abstract class ItemOrg3Binding extends ViewDataBinding {

    @NonNull
    public final android.support.constraint.ConstraintLayout itemOrg3Layout;

    @NonNull
    public final android.support.v7.widget.AppCompatImageView org3LeftIcon;

    @NonNull
    public final android.support.v7.widget.RecyclerView org3Recycler;

    @NonNull
    public final android.support.v7.widget.AppCompatImageView org3RightIcon;

    @Bindable
    protected ResultOrg mOrg;

    /**
     * The views are located by the subclass before this runs and are only stored here;
     * localFieldCount passes through to ViewDataBinding.
     */
    protected ItemOrg3Binding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.constraint.ConstraintLayout itemOrg3Layout
        , android.support.v7.widget.AppCompatImageView org3LeftIcon
        , android.support.v7.widget.RecyclerView org3Recycler
        , android.support.v7.widget.AppCompatImageView org3RightIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemOrg3Layout = itemOrg3Layout;
        this.org3LeftIcon = org3LeftIcon;
        this.org3Recycler = org3Recycler;
        this.org3RightIcon = org3RightIcon;
    }
    /**
     * In ItemOrg3BindingImpl this stores the org, sets its dirty bit and requests a rebind.
     */
    public abstract void setOrg(@Nullable ResultOrg Org);

    @Nullable
    public ResultOrg getOrg() {
        // Null until setOrg is called.
        return mOrg;
    }

    @NonNull
    public static ItemOrg3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrg3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only provides layout parameters for the inflated view.
        return (ItemOrg3Binding)DataBindingUtil.<ItemOrg3Binding>inflate(inflater, R.layout.item_org3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrg3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrg3Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so no container layout parameters are applied.
        return (ItemOrg3Binding)DataBindingUtil.<ItemOrg3Binding>inflate(inflater, R.layout.item_org3, null, false, bindingComponent);
    }
    public static ItemOrg3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrg3Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from item_org3, identified to the binding by the layout
        // id.
        return (ItemOrg3Binding)bind(bindingComponent, view, R.layout.item_org3);
    }
}
