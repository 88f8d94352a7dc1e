/*
 * Gives typed access to the item_workbench_app_more_title layout and its two text views, the
 * description and the title. There is no bindable state, so the class only inflates or binds that
 * layout and keeps the view references.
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
 * Binding for item_workbench_app_more_title, a section title with its description line. No
 * variables.
 */
public abstract class ItemWorkbenchAppMoreTitleBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.AppCompatTextView itemWorkbenchAppDec;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView itemWorkbenchAppTitle;

    /**
     * The description comes before the title in this parameter list, so subclasses must pass the
     * views in that order.
     */
    protected ItemWorkbenchAppMoreTitleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatTextView itemWorkbenchAppDec
        , android.support.v7.widget.AppCompatTextView itemWorkbenchAppTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both fields are final, so they point at the same two views for the life of the binding.
        this.itemWorkbenchAppDec = itemWorkbenchAppDec;
        this.itemWorkbenchAppTitle = itemWorkbenchAppTitle;
    }

    @NonNull
    public static ItemWorkbenchAppMoreTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWorkbenchAppMoreTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWorkbenchAppMoreTitleBinding>inflate(inflater, R.layout.item_workbench_app_more_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWorkbenchAppMoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWorkbenchAppMoreTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, so the root carries no layout params from a
        // parent.
        return DataBindingUtil.<ItemWorkbenchAppMoreTitleBinding>inflate(inflater, R.layout.item_workbench_app_more_title, null, false, bindingComponent);
    }
    public static ItemWorkbenchAppMoreTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWorkbenchAppMoreTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the root view of an item_workbench_app_more_title hierarchy; the library's
        // result is cast to this type.
        return (ItemWorkbenchAppMoreTitleBinding)bind(bindingComponent, view, R.layout.item_workbench_app_more_title);
    }
}
