/*
 * Inflate overloads go through DataBindingUtil.inflate with R.layout.activity_choose, and bind
 * overloads go through ViewDataBinding.bind with the same id. Forms without a component use
 * DataBindingUtil.getDefaultComponent(). The back text view and the WheelView arrive through the
 * constructor and are kept as final fields.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base for the activity_choose layout. It declares no variables and holds the back text and the
 * wheel that lists the app scenes.
 */
public abstract class ChooseActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.AppCompatTextView back;

    @NonNull
    public final com.mivalin.mivalin.wheelView.view.WheelView chooseWheel;

    /**
     * ChooseActivityBindingImpl passes back and chooseWheel in this order after mapping them by id
     * from the inflated tree.
     */
    protected ChooseActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatTextView back
        , com.mivalin.mivalin.wheelView.view.WheelView chooseWheel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.chooseWheel = chooseWheel;
    }

    @NonNull
    public static ChooseActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps root and attachToRoot as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChooseActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the tree to root; false only takes root's layout params.
        return (ChooseActivityBinding)DataBindingUtil.<ChooseActivityBinding>inflate(inflater, com.mivalin.mivalin.R.layout.activity_choose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChooseActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as a null root with attachToRoot false, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChooseActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no root there are no parent layout params, and nothing is attached.
        return (ChooseActivityBinding)DataBindingUtil.<ChooseActivityBinding>inflate(inflater, com.mivalin.mivalin.R.layout.activity_choose, null, false, bindingComponent);
    }
    public static ChooseActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ChooseActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_choose instead of inflating a new one.
        return (ChooseActivityBinding)bind(bindingComponent, view, com.mivalin.mivalin.R.layout.activity_choose);
    }
}
