/*
 * Every factory resolves to R.layout.fragment_address_list through DataBindingUtil, and the ones
 * without a component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for fragment_address_list. The layout has no variables and no views with ids.
 */
public abstract class AddressBinding extends ViewDataBinding {

    /**
     * Only the count of observed fields is passed on, because no view is kept here.
     */
    protected AddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form below with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated tree to root; false only borrows root's layout
        // params.
        return DataBindingUtil.<AddressBinding>inflate(inflater, R.layout.fragment_address_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as a null root with attachToRoot false, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no root, parent layout params are not applied and nothing is attached.
        return DataBindingUtil.<AddressBinding>inflate(inflater, R.layout.fragment_address_list, null, false, bindingComponent);
    }
    public static AddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from fragment_address_list rather than inflating it again.
        return (AddressBinding)bind(bindingComponent, view, R.layout.fragment_address_list);
    }
}
