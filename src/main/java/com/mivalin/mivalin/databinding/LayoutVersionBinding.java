/*
 * Declares the view handles and the VersionModel slot for layout_version, with static factories
 * that build a concrete binding from a layout inflater or from a view that is already inflated.
 * Every inflate overload ends in DataBindingUtil.inflate with R.layout.layout_version, and every
 * bind overload ends in the inherited bind with the same layout id. Callers that leave out a
 * DataBindingComponent get the default one. Subclasses must implement setModel, while getModel
 * only returns mModel as it was last stored.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.model.VersionModel;

/**
 * Base for the layout_version layout: the title, the update notes, the two buttons and the
 * VersionModel they show.
 */
public abstract class LayoutVersionBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.AppCompatTextView updateLaterBt;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView updateNowBt;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView versionTitle;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView versionUpdateContent;

    @Bindable
    protected VersionModel mModel;

    protected LayoutVersionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatTextView updateLaterBt
        , android.support.v7.widget.AppCompatTextView updateNowBt
        , android.support.v7.widget.AppCompatTextView versionTitle
        , android.support.v7.widget.AppCompatTextView versionUpdateContent
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.updateLaterBt = updateLaterBt;
        this.updateNowBt = updateNowBt;
        this.versionTitle = versionTitle;
        this.versionUpdateContent = versionUpdateContent;
    }

    public abstract void setModel(@Nullable VersionModel model);

    @Nullable
    public VersionModel getModel() {
        return mModel;
    }

    @NonNull
    public static LayoutVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a parent with attachToRoot false lets the root element's layout parameters be
     * resolved against that parent without adding the view to it.
     */
    @NonNull
    public static LayoutVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutVersionBinding)DataBindingUtil.<LayoutVersionBinding>inflate(inflater, com.mivalin.mivalin.R.layout.layout_version, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutVersionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutVersionBinding)DataBindingUtil.<LayoutVersionBinding>inflate(inflater, com.mivalin.mivalin.R.layout.layout_version, null, false, bindingComponent);
    }
    public static LayoutVersionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutVersionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the data binding mapper which binding class to build for the view.
        return (LayoutVersionBinding)bind(bindingComponent, view, com.mivalin.mivalin.R.layout.layout_version);
    }
}
