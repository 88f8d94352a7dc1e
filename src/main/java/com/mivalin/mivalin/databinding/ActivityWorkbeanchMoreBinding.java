/*
 * Gives typed access to the activity_workbeanch_more layout's RecyclerView and creates or attaches
 * a binding for that layout. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. That overload then asks
 * DataBindingUtil for the binding and casts it to this type.
 */
package com.mivalin.mivalin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityWorkbeanchMoreBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView workbeanchMoreRecycler;

    /**
     * The subclass supplies the view it found and its observable slot count, which are passed on
     * unchanged.
     */
    protected ActivityWorkbeanchMoreBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView workbeanchMoreRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.workbeanchMoreRecycler = workbeanchMoreRecycler;
    }
    // Methods
    @NonNull
    public static ActivityWorkbeanchMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWorkbeanchMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater.inflate. With attachToRoot false, root
        // only supplies layout parameters.
        return (ActivityWorkbeanchMoreBinding)android.databinding.DataBindingUtil.inflate(inflater, com.mivalin.mivalin.R.layout.activity_workbeanch_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWorkbeanchMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWorkbeanchMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated detached: root is null and attachToRoot is false.
        return (ActivityWorkbeanchMoreBinding)android.databinding.DataBindingUtil.inflate(inflater, com.mivalin.mivalin.R.layout.activity_workbeanch_more, null, false, bindingComponent);
    }
    public static ActivityWorkbeanchMoreBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWorkbeanchMoreBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an activity_workbeanch_more layout, because the cast depends on
        // DataBindingUtil producing this layout's binding for it.
        return (ActivityWorkbeanchMoreBinding)bind(bindingComponent, view, com.mivalin.mivalin.R.layout.activity_workbeanch_more);
    }
}
