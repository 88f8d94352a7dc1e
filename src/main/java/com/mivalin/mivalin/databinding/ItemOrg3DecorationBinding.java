/*
 * Declares the binding for the item_org3_decoration layout, which exposes no views or variables
 * and offers only static inflate and bind entry points. Each overload ends in a call carrying
 * R.layout.item_org3_decoration, and uses DataBindingUtil's default component when none is given.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivalin.mivalin.R;

public abstract class ItemOrg3DecorationBinding extends ViewDataBinding {

    /**
     * There is nothing to store; localFieldCount passes straight to ViewDataBinding.
     */
    protected ItemOrg3DecorationBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static ItemOrg3DecorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrg3DecorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters.
        return (ItemOrg3DecorationBinding)DataBindingUtil.<ItemOrg3DecorationBinding>inflate(inflater, R.layout.item_org3_decoration, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrg3DecorationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrg3DecorationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout parameters are applied.
        return (ItemOrg3DecorationBinding)DataBindingUtil.<ItemOrg3DecorationBinding>inflate(inflater, R.layout.item_org3_decoration, null, false, bindingComponent);
    }
    public static ItemOrg3DecorationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOrg3DecorationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout.
        return (ItemOrg3DecorationBinding)bind(bindingComponent, view, R.layout.item_org3_decoration);
    }
}
