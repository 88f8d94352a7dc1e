/*
 * Declares the abstract binding for the feedback image tile. It holds two bindable values, a File
 * and a NoParamClickEvent, and offers static factories that inflate item_feedback_image or attach
 * to an already inflated view. The setters are abstract, so ItemFeedbackImageBindingImpl stores
 * the value and schedules the view update, while the getters here just return the stored fields.
 * Each overload without a DataBindingComponent forwards DataBindingUtil's default component.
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
import com.mivalin.mivalin.databindingevent.NoParamClickEvent;

import java.io.File;

/**
 * Base binding for item_feedback_image: one picked image tile and its delete button. It has no
 * public view fields.
 */
public abstract class ItemFeedbackImageBinding extends ViewDataBinding {

    @Bindable
    protected File mImg;

    @Bindable
    protected NoParamClickEvent mDeleteEvent;

    /**
     * The subclass passes 0 for _localFieldCount because it watches no observable fields.
     */
    protected ItemFeedbackImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setImg(@Nullable File Img);

    @Nullable
    public File getImg() {
        return mImg;
    }

    public abstract void setDeleteEvent(@Nullable NoParamClickEvent DeleteEvent);

    @Nullable
    public NoParamClickEvent getDeleteEvent() {
        return mDeleteEvent;
    }

    @NonNull
    public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Root and attachToRoot are passed on, so the parent's layout params apply to the tile's root
     * view.
     */
    @NonNull
    public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFeedbackImageBinding>inflate(inflater, R.layout.item_feedback_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false return the root view unattached, with no layout params from a
     * parent.
     */
    @NonNull
    public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemFeedbackImageBinding>inflate(inflater, R.layout.item_feedback_image, null, false, bindingComponent);
    }
    public static ItemFeedbackImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view already inflated from item_feedback_image instead of inflating a new one.
     */
    public static ItemFeedbackImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFeedbackImageBinding)bind(bindingComponent, view, R.layout.item_feedback_image);
    }
}
