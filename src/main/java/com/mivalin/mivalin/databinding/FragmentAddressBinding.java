/*
 * The base binding for fragment_address exposes three views as final fields. It keeps openSearch,
 * an OpenActivityEvent, in a @Bindable field whose setter only the subclass implements, so that
 * setting it can also mark the binding dirty. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.fragment_address, and every bind overload ends in
 * ViewDataBinding.bind with that id, using the default component when none is given.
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
import com.mivalin.mivalin.databindingevent.OpenActivityEvent;

/**
 * Base binding for fragment_address: the org tree list inside its pull-to-refresh layout, the
 * watermark view over them, and the search bar that runs openSearch.
 */
public abstract class FragmentAddressBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView fragmentAddressRecycler;

    @NonNull
    public final android.view.View fragmentAddressWaterView;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshAddress;

    /**
     * Null until setOpenSearch runs; getOpenSearch returns it unchanged.
     */
    @Bindable
    protected OpenActivityEvent mOpenSearch;

    /**
     * The views arrive in the order recycler, watermark view, refresh layout, and the subclass
     * must follow that order.
     */
    protected FragmentAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView fragmentAddressRecycler
        , android.view.View fragmentAddressWaterView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshAddress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentAddressRecycler = fragmentAddressRecycler;
        this.fragmentAddressWaterView = fragmentAddressWaterView;
        this.refreshAddress = refreshAddress;
    }

    /**
     * Abstract so that the subclass can raise its dirty flag and notify listeners when the value
     * changes.
     */
    public abstract void setOpenSearch(@Nullable OpenActivityEvent OpenSearch);

    @Nullable
    public OpenActivityEvent getOpenSearch() {
        return mOpenSearch;
    }

    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root; false only takes root's layout params.
        return DataBindingUtil.<FragmentAddressBinding>inflate(inflater, R.layout.fragment_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as a null root with attachToRoot false, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no root, no parent layout params are applied and nothing is attached.
        return DataBindingUtil.<FragmentAddressBinding>inflate(inflater, R.layout.fragment_address, null, false, bindingComponent);
    }
    public static FragmentAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from fragment_address.
        return (FragmentAddressBinding)bind(bindingComponent, view, R.layout.fragment_address);
    }
}
