/*
 * Gives typed access to the item_workbench_choice_app layout: the add mark, icon and title views
 * of one entry, held as final public fields. There is no bindable state, so apart from the view
 * references the class only offers inflate and bind overloads that resolve to this layout through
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
 * Binding for item_workbench_choice_app, an app that can be added. No variables.
 */
public abstract class ItemWorkbenchChoiceAppBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.AppCompatImageView appChoiceAdd;

    @NonNull
    public final android.support.v7.widget.AppCompatImageView appChoiceIcon;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView appChoiceTitle;

    /**
     * The add mark comes first in this parameter list, ahead of the icon and title, and subclasses
     * must match that order.
     */
    protected ItemWorkbenchChoiceAppBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageView appChoiceAdd
        , android.support.v7.widget.AppCompatImageView appChoiceIcon
        , android.support.v7.widget.AppCompatTextView appChoiceTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appChoiceAdd = appChoiceAdd;
        this.appChoiceIcon = appChoiceIcon;
        this.appChoiceTitle = appChoiceTitle;
    }

    @NonNull
    public static ItemWorkbenchChoiceAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWorkbenchChoiceAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWorkbenchChoiceAppBinding>inflate(inflater, R.layout.item_workbench_choice_app, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWorkbenchChoiceAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWorkbenchChoiceAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false: the root comes back detached, without layout params
        // from a parent.
        return DataBindingUtil.<ItemWorkbenchChoiceAppBinding>inflate(inflater, R.layout.item_workbench_choice_app, null, false, bindingComponent);
    }
    public static ItemWorkbenchChoiceAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWorkbenchChoiceAppBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an item_workbench_choice_app hierarchy; the library's
        // result is cast to this type.
        return (ItemWorkbenchChoiceAppBinding)bind(bindingComponent, view, R.layout.item_workbench_choice_app);
    }
}
