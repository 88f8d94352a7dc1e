/*
 * Gives typed access to the item_workbench_app_more layout and its one bindable value, the
 * OpenActivityEvent held in mOpenMore. Each inflate overload ends in DataBindingUtil.inflate with
 * this layout, and each bind overload ends in the library's bind with the same layout, so callers
 * get this type back without naming the layout. Subclasses decide how setOpenMore stores the value
 * and schedules a rebind; getOpenMore only reads the field.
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
 * Base binding for item_workbench_app_more, the "more" cell of a light app grid. Tapping the
 * cell runs openMore.
 */
public abstract class ItemWorkBenchMoreBinding extends ViewDataBinding {

    @Bindable
    protected OpenActivityEvent mOpenMore;

    protected ItemWorkBenchMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setOpenMore(@Nullable OpenActivityEvent OpenMore);

    @Nullable
    public OpenActivityEvent getOpenMore() {
        return mOpenMore;
    }

    @NonNull
    public static ItemWorkBenchMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component set through DataBindingUtil.setDefaultComponent,
        // which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWorkBenchMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWorkBenchMoreBinding>inflate(inflater, R.layout.item_workbench_app_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWorkBenchMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWorkBenchMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // parent until it is added to one.
        return DataBindingUtil.<ItemWorkBenchMoreBinding>inflate(inflater, R.layout.item_workbench_app_more, null, false, bindingComponent);
    }
    public static ItemWorkBenchMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemWorkBenchMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a hierarchy inflated from item_workbench_app_more; the
        // library's result is cast to this type.
        return (ItemWorkBenchMoreBinding)bind(bindingComponent, view, R.layout.item_workbench_app_more);
    }
}
