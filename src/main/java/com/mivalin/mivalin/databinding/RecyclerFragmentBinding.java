/*
 * Declares the RecyclerView and the SmartRefreshLayout of fragment_recycler and the static
 * factories that produce a concrete binding for that layout. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.fragment_recycler. The shorter overloads supply the
 * default DataBindingComponent, or a null parent with attachToRoot false. The bind overloads wrap
 * a view that is already inflated and use the same layout id to pick the binding class.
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
 * Binding for fragment_recycler: a list inside a pull-to-refresh layout, with no variables.
 */
public abstract class RecyclerFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout recyclerRefresh;

    protected RecyclerFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recycler
        , com.scwang.smartrefresh.layout.SmartRefreshLayout recyclerRefresh
        ) {
        // The subclass passes the views in parameter order, RecyclerView first, whatever their
        // slot numbers in the bound array.
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.recyclerRefresh = recyclerRefresh;
    }

    @NonNull
    public static RecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This returns the typed result of DataBindingUtil.inflate directly, since its type
        // argument already fixes the return type.
        return DataBindingUtil.<RecyclerFragmentBinding>inflate(inflater, R.layout.fragment_recycler, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RecyclerFragmentBinding>inflate(inflater, R.layout.fragment_recycler, null, false, bindingComponent);
    }
    public static RecyclerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecyclerFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inherited bind looks up the binding class by layout id, so the cast holds when the
        // view was inflated from fragment_recycler.
        return (RecyclerFragmentBinding)bind(bindingComponent, view, R.layout.fragment_recycler);
    }
}
