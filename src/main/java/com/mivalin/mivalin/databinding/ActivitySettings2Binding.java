/*
 * Declares typed handles and event holders for the activity_settings2 layout: seven view fields
 * taken from the inflated hierarchy, and seven event variables that a concrete subclass fills
 * through the abstract setters. Every static inflate and bind overload resolves to
 * activity_settings2. The overloads that take no DataBindingComponent pass DataBindingUtil's
 * default one, and each overload casts its result to this type. Getters only return the stored
 * field, so any rebinding or notification work lives in the setter implementations.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivalin.mivalin.databindingevent.NoParamClickEvent;
import com.mivalin.mivalin.databindingevent.OpenActivityEvent;

/**
 * Instances come from the static factories. The constructor is protected and expects the views
 * already located by a subclass.
 */
public abstract class ActivitySettings2Binding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView cacheText;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final View line5;

    @NonNull
    public final View line6;

    /**
     * Protected so that subclass setters can assign it directly. It stays null until a setter
     * runs, and the getter returns that null.
     */
    @Bindable
    protected OpenActivityEvent mOpenPwdEvent;

    @Bindable
    protected OpenActivityEvent mOpenGestureEvent;

    @Bindable
    protected NoParamClickEvent mClearCacheEvent;

    @Bindable
    protected OpenActivityEvent mOpenNotifactionEvent;

    @Bindable
    protected OpenActivityEvent mOpenFeedbackEvent;

    @Bindable
    protected NoParamClickEvent mOpenHelpEvent;

    @Bindable
    protected NoParamClickEvent mVersionEvent;

    /**
     * Stores the view handles in parameter order. line1 through line6 all share the type View, so
     * a call that swaps two of them still compiles and yields the wrong handles.
     */
    protected ActivitySettings2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView cacheText, View line1, View line2, View line3, View line4, View line5
        , View line6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cacheText = cacheText;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
    }

    /**
     * Abstract: the concrete class decides how storing the event marks the binding for a later
     * pass.
     */
    public abstract void setOpenPwdEvent(@Nullable OpenActivityEvent openPwdEvent);

    @Nullable
    public OpenActivityEvent getOpenPwdEvent() {
        return mOpenPwdEvent;
    }

    public abstract void setOpenGestureEvent(@Nullable OpenActivityEvent openGestureEvent);

    @Nullable
    public OpenActivityEvent getOpenGestureEvent() {
        return mOpenGestureEvent;
    }

    public abstract void setClearCacheEvent(@Nullable NoParamClickEvent clearCacheEvent);

    @Nullable
    public NoParamClickEvent getClearCacheEvent() {
        return mClearCacheEvent;
    }

    public abstract void setOpenNotifactionEvent(@Nullable OpenActivityEvent openNotifactionEvent);

    @Nullable
    public OpenActivityEvent getOpenNotifactionEvent() {
        return mOpenNotifactionEvent;
    }

    public abstract void setOpenFeedbackEvent(@Nullable OpenActivityEvent openFeedbackEvent);

    @Nullable
    public OpenActivityEvent getOpenFeedbackEvent() {
        return mOpenFeedbackEvent;
    }

    public abstract void setOpenHelpEvent(@Nullable NoParamClickEvent openHelpEvent);

    @Nullable
    public NoParamClickEvent getOpenHelpEvent() {
        return mOpenHelpEvent;
    }

    public abstract void setVersionEvent(@Nullable NoParamClickEvent versionEvent);

    @Nullable
    public NoParamClickEvent getVersionEvent() {
        return mVersionEvent;
    }

    @NonNull
    public static ActivitySettings2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout params, and when attachToRoot is true it also becomes the parent of the
     * inflated view.
     */
    @NonNull
    public static ActivitySettings2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettings2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.mivalin.mivalin.R.layout.activity_settings2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettings2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the inflated root comes back detached, with no parent.
     */
    @NonNull
    public static ActivitySettings2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettings2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.mivalin.mivalin.R.layout.activity_settings2, null, false, bindingComponent);
    }
    public static ActivitySettings2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view that was already inflated from activity_settings2; the cast relies on that layout
     * id mapping to this binding type.
     */
    public static ActivitySettings2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettings2Binding)bind(bindingComponent, view, com.mivalin.mivalin.R.layout.activity_settings2);
    }
}
