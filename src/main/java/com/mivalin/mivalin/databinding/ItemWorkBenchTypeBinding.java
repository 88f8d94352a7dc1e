/*
 * Gives typed access to the item_workbench_app_type layout: three public views fixed at
 * construction and one bindable GroupItem. The inflate and bind overloads all resolve to this
 * layout through DataBindingUtil, and the subclass setter decides how a new GroupItem reaches the
 * icon and title views. getWorkbenchType returns only what was last stored, whether or not the
 * views have been rebound yet.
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
import com.mivalin.mivalin.model.GroupItem;

/**
 * Base binding for item_workbench_app_type, one light app of a workbench grid: its icon and
 * title come from workbenchType, and the badge view starts hidden.
 */
public abstract class ItemWorkBenchTypeBinding extends ViewDataBinding {

    /**
     * ItemWorkBenchTypeBindingImpl finds this view by its id and never writes to it in
     * executeBindings.
     */
    @NonNull
    public final android.view.View workBenchTypeBadge;

    @NonNull
    public final android.support.v7.widget.AppCompatImageView workBenchTypeIcon;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView workBenchTypeTitle;

    /**
     * Holds the last item set; the views read it only on the next executeBindings pass.
     */
    @Bindable
    protected GroupItem mWorkbenchType;

    protected ItemWorkBenchTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.view.View workBenchTypeBadge
        , android.support.v7.widget.AppCompatImageView workBenchTypeIcon
        , android.support.v7.widget.AppCompatTextView workBenchTypeTitle
        ) {
        // The view references are final and set once, so they stay the same views for the life of
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.workBenchTypeBadge = workBenchTypeBadge;
        this.workBenchTypeIcon = workBenchTypeIcon;
        this.workBenchTypeTitle = workBenchTypeTitle;
    }

    public abstract void setWorkbenchType(@Nullable GroupItem WorkbenchType);

    @Nullable
    public GroupItem getWorkbenchType() {
        return mWorkbenchType;
    }

    @NonNull
    public static ItemWorkBenchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWorkBenchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWorkBenchTypeBinding>inflate(inflater, R.layout.item_workbench_app_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWorkBenchTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWorkBenchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false: the root is returned detached, with no layout params
        // from a parent.
        return DataBindingUtil.<ItemWorkBenchTypeBinding>inflate(inflater, R.layout.item_workbench_app_type, null, false, bindingComponent);
    }
    public static ItemWorkBenchTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWorkBenchTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an item_workbench_app_type hierarchy; the library's result
        // is cast to this type.
        return (ItemWorkBenchTypeBinding)bind(bindingComponent, view, R.layout.item_workbench_app_type);
    }
}
