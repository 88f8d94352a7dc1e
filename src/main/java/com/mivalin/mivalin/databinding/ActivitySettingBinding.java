/*
 * Declares the binding type for the settings layout: six nullable click-event variables with
 * getters, the layout's id-bearing views as final fields, and static inflate and bind entry
 * points. The setters are abstract, so every write goes through the concrete subclass, which
 * records the change and routes clicks to these fields. Callers get an instance from inflate or
 * bind rather than from the protected constructor.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.databindingevent.NoParamClickEvent;
import com.mivalin.mivalin.databindingevent.OpenActivityEvent;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    /**
     * Bindable marks each event as a variable the layout can refer to. Each getter returns
     * whatever the last setter stored, and null until one is called.
     */
    @Bindable
    protected NoParamClickEvent mClearCacheEvent;
    @Bindable
    protected OpenActivityEvent mOpenFeedbackEvent;
    @Bindable
    protected OpenActivityEvent mOpenGestureEvent;
    @Bindable
    protected OpenActivityEvent mOpenNotifactionEvent;
    @Bindable
    protected OpenActivityEvent mOpenPwdEvent;
    @Bindable
    protected NoParamClickEvent mVersionEvent;

    /**
     * Set once in the constructor from the views mapped out of the inflated layout; the same holds
     * for every view field below.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView cacheText;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView currentVersion;

    @NonNull
    public final android.view.View line1;

    @NonNull
    public final android.view.View line2;

    @NonNull
    public final android.view.View line3;

    @NonNull
    public final android.view.View line4;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView tabRed;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView textVersion;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register
     * listeners on. The view arguments come from the slot array the subclass builds.
     */
    protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatTextView cacheText
        , android.support.v7.widget.AppCompatTextView currentVersion
        , android.view.View line1
        , android.view.View line2
        , android.view.View line3
        , android.view.View line4
        , android.support.v7.widget.AppCompatTextView tabRed
        , android.support.v7.widget.AppCompatTextView textVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cacheText = cacheText;
        this.currentVersion = currentVersion;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.tabRed = tabRed;
        this.textVersion = textVersion;
    }

    /**
     * Implemented in the subclass, which stores the event and may mark the binding dirty; the
     * matching getter just returns the stored field.
     */
    public abstract void setClearCacheEvent(@Nullable NoParamClickEvent ClearCacheEvent);

    @Nullable
    public NoParamClickEvent getClearCacheEvent() {
        return mClearCacheEvent;
    }

    public abstract void setOpenFeedbackEvent(@Nullable OpenActivityEvent OpenFeedbackEvent);

    @Nullable
    public OpenActivityEvent getOpenFeedbackEvent() {
        return mOpenFeedbackEvent;
    }

    public abstract void setOpenGestureEvent(@Nullable OpenActivityEvent OpenGestureEvent);

    @Nullable
    public OpenActivityEvent getOpenGestureEvent() {
        return mOpenGestureEvent;
    }

    public abstract void setOpenNotifactionEvent(@Nullable OpenActivityEvent OpenNotifactionEvent);

    @Nullable
    public OpenActivityEvent getOpenNotifactionEvent() {
        return mOpenNotifactionEvent;
    }

    public abstract void setOpenPwdEvent(@Nullable OpenActivityEvent OpenPwdEvent);

    @Nullable
    public OpenActivityEvent getOpenPwdEvent() {
        return mOpenPwdEvent;
    }

    public abstract void setVersionEvent(@Nullable NoParamClickEvent VersionEvent);

    @Nullable
    public NoParamClickEvent getVersionEvent() {
        return mVersionEvent;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot true, the new view hierarchy is
     * added to root.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the activity_setting layout and returns the binding
        // created for it, cast here to this type.
        return (ActivitySettingBinding)DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.mivalin.mivalin.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the views are inflated unattached and the caller adds
        // the root itself.
        return (ActivitySettingBinding)DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.mivalin.mivalin.R.layout.activity_setting, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_setting; the default component is used.
     */
    public static ActivitySettingBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Gets the binding for the given view through the base class, naming the activity_setting
        // layout.
        return (ActivitySettingBinding)bind(bindingComponent, view, com.mivalin.mivalin.R.layout.activity_setting);
    }
}
