/*
 * Declares the binding for the item_org2 layout. It holds the layout's named views as final
 * fields, keeps the bound ResultOrg in mOrg for getOrg, and leaves setOrg to the implementing
 * class. Every inflate and bind overload ends in a call carrying R.layout.item_org2, and uses
 * DataBindingUtil's default component when none is passed.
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

public abstract class ItemOrg2Binding extends ViewDataBinding {

    @NonNull
    public final android.support.constraint.ConstraintLayout itemOrg2Layout;

    @NonNull
    public final android.support.v7.widget.AppCompatImageView org2LeftIcon;

    @NonNull
    public final android.support.v7.widget.RecyclerView org2Recycler;

    @NonNull
    public final android.support.v7.widget.AppCompatImageView org2RightIcon;

    @Bindable
    protected ResultOrg mOrg;

    /**
     * The views arrive already located by the subclass and are only stored here; localFieldCount
     * passes straight through to ViewDataBinding.
     */
    protected ItemOrg2Binding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.constraint.ConstraintLayout itemOrg2Layout
        , android.support.v7.widget.AppCompatImageView org2LeftIcon
        , android.support.v7.widget.RecyclerView org2Recycler
        , android.support.v7.widget.AppCompatImageView org2RightIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemOrg2Layout = itemOrg2Layout;
        this.org2LeftIcon = org2LeftIcon;
        this.org2Recycler = org2Recycler;
        this.org2RightIcon = org2RightIcon;
    }
    /**
     * In ItemOrg2BindingImpl this stores the org, marks it dirty and requests a rebind.
     */
    public abstract void setOrg(@Nullable ResultOrg Org);

    @Nullable
    public ResultOrg getOrg() {
        // Null until setOrg is called.
        return mOrg;
    }

    @NonNull
    public static ItemOrg2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrg2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return (ItemOrg2Binding)DataBindingUtil.<ItemOrg2Binding>inflate(inflater, R.layout.item_org2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrg2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrg2Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout parameters are applied to the row.
        return (ItemOrg2Binding)DataBindingUtil.<ItemOrg2Binding>inflate(inflater, R.layout.item_org2, null, false, bindingComponent);
    }
    public static ItemOrg2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrg2Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from item_org2; the layout id tells the binding which
        // layout that view came from.
        return (ItemOrg2Binding)bind(bindingComponent, view, R.layout.item_org2);
    }
}
