/*
 * Gives typed access to the item_workbench_selected_app layout: the remove mark, icon and title of
 * one chosen entry, held as final public fields. It declares no bindable values, so beyond those
 * references it only offers inflate and bind overloads that all resolve to this layout through
 * DataBindingUtil.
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
 * Binding for item_workbench_selected_app, an app already chosen. No variables.
 */
public abstract class ItemWorkbenchSelectedAppBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.AppCompatImageView appSelectedClose;

    @NonNull
    public final android.support.v7.widget.AppCompatImageView appSelectedIcon;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView appSelectedTitle;

    /**
     * The close view is the first view parameter, before the icon and title; subclasses must pass
     * them in that order.
     */
    protected ItemWorkbenchSelectedAppBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageView appSelectedClose
        , android.support.v7.widget.AppCompatImageView appSelectedIcon
        , android.support.v7.widget.AppCompatTextView appSelectedTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appSelectedClose = appSelectedClose;
        this.appSelectedIcon = appSelectedIcon;
        this.appSelectedTitle = appSelectedTitle;
    }

    @NonNull
    public static ItemWorkbenchSelectedAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWorkbenchSelectedAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWorkbenchSelectedAppBinding>inflate(inflater, R.layout.item_workbench_selected_app, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWorkbenchSelectedAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWorkbenchSelectedAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root is returned detached and
        // without layout params from a parent.
        return DataBindingUtil.<ItemWorkbenchSelectedAppBinding>inflate(inflater, R.layout.item_workbench_selected_app, null, false, bindingComponent);
    }
    public static ItemWorkbenchSelectedAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWorkbenchSelectedAppBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only on the root view of an item_workbench_selected_app hierarchy; the library's
        // result is cast to this type.
        return (ItemWorkbenchSelectedAppBinding)bind(bindingComponent, view, R.layout.item_workbench_selected_app);
    }
}
