/*
 * Gives typed access to the layout_forget_gesture_dialog layout through its two text views, the
 * negative and positive buttons, kept as final public fields. It declares no bindable values.
 * Every inflate and bind overload resolves to that layout through DataBindingUtil, naming the R
 * class in full instead of importing it, and casts the result to this type.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base for the layout_forget_gesture_dialog layout. It declares no variables and holds the two
 * dialog buttons.
 */
public abstract class LayoutForgetGestureDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.AppCompatTextView forgetGestureNegative;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView forgetGesturePositive;

    /**
     * The negative view comes before the positive one; subclasses must pass them in that order.
     */
    protected LayoutForgetGestureDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatTextView forgetGestureNegative
        , android.support.v7.widget.AppCompatTextView forgetGesturePositive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgetGestureNegative = forgetGestureNegative;
        this.forgetGesturePositive = forgetGesturePositive;
    }

    @NonNull
    public static LayoutForgetGestureDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutForgetGestureDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutForgetGestureDialogBinding)DataBindingUtil.<LayoutForgetGestureDialogBinding>inflate(inflater, com.mivalin.mivalin.R.layout.layout_forget_gesture_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutForgetGestureDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutForgetGestureDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and not attached, so the dialog root has no layout params from a parent until
        // added to one.
        return (LayoutForgetGestureDialogBinding)DataBindingUtil.<LayoutForgetGestureDialogBinding>inflate(inflater, com.mivalin.mivalin.R.layout.layout_forget_gesture_dialog, null, false, bindingComponent);
    }
    public static LayoutForgetGestureDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutForgetGestureDialogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of a layout_forget_gesture_dialog hierarchy.
        return (LayoutForgetGestureDialogBinding)bind(bindingComponent, view, com.mivalin.mivalin.R.layout.layout_forget_gesture_dialog);
    }
}
