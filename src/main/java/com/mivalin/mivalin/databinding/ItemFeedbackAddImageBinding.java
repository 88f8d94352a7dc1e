/*
 * Declares the typed binding for the item_feedback_add_image layout. It holds one bindable
 * click-event handler, mAddImgEvent, which is read by its getter and written by a setter each
 * subclass provides. Static helpers inflate the layout or bind an existing view through
 * DataBindingUtil, using the default DataBindingComponent when none is given. It exposes no view
 * fields.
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

import com.mivalin.mivalin.databindingevent.NoParamClickEvent;

public abstract class ItemFeedbackAddImageBinding extends ViewDataBinding {

    @Bindable
    protected NoParamClickEvent mAddImgEvent;

    protected ItemFeedbackAddImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Left abstract so each concrete binding supplies the storing logic; per the annotation, null
     * is accepted.
     */
    public abstract void setAddImgEvent(@Nullable NoParamClickEvent AddImgEvent);
    /**
     * Returns whatever handler was last stored, possibly null.
     */
    @Nullable
    public NoParamClickEvent getAddImgEvent() {
        return mAddImgEvent;
    }
    @NonNull
    public static ItemFeedbackAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFeedbackAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFeedbackAddImageBinding)DataBindingUtil.<ItemFeedbackAddImageBinding>inflate(inflater, com.mivalin.mivalin.R.layout.item_feedback_add_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFeedbackAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent and false for attaching, so the caller adds the returned root view itself.
     */
    @NonNull
    public static ItemFeedbackAddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFeedbackAddImageBinding)DataBindingUtil.<ItemFeedbackAddImageBinding>inflate(inflater, com.mivalin.mivalin.R.layout.item_feedback_add_image, null, false, bindingComponent);
    }
    public static ItemFeedbackAddImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from item_feedback_add_image instead of inflating a new one.
     */
    public static ItemFeedbackAddImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFeedbackAddImageBinding)bind(bindingComponent, view, com.mivalin.mivalin.R.layout.item_feedback_add_image);
    }
}
