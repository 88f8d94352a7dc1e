/*
 * Declares the binding type for the activity_notification_setting layout. It holds two
 * NoParamClickEvent handlers and a NotificationSettingViewModel as bindable fields, and its
 * subclass implements the setters. Static inflate and bind methods create or attach an instance
 * through DataBindingUtil.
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
import com.mivalin.mivalin.viewmodel.NotificationSettingViewModel;

public abstract class ActivityNotificationSettingBinding extends ViewDataBinding {
    /**
     * These fields are protected so the subclass setters can write them and its executeBindings
     * can read them. Each getter returns the last value set, or null before any set.
     */
    @Bindable
    protected NoParamClickEvent mSoundEvent;
    @Bindable
    protected NoParamClickEvent mVibrateEvent;
    @Bindable
    protected NotificationSettingViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass watches.
     */
    protected ActivityNotificationSettingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setSoundEvent(@Nullable NoParamClickEvent SoundEvent);
    @Nullable
    public NoParamClickEvent getSoundEvent() {
        return mSoundEvent;
    }
    public abstract void setVibrateEvent(@Nullable NoParamClickEvent VibrateEvent);
    @Nullable
    public NoParamClickEvent getVibrateEvent() {
        return mVibrateEvent;
    }
    public abstract void setViewModel(@Nullable NotificationSettingViewModel ViewModel);
    @Nullable
    public NotificationSettingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component when none is given.
     */
    @NonNull
    public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding that matches this layout, so the cast holds.
        return (ActivityNotificationSettingBinding)DataBindingUtil.<ActivityNotificationSettingBinding>inflate(inflater, com.mivalin.mivalin.R.layout.activity_notification_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivityNotificationSettingBinding)DataBindingUtil.<ActivityNotificationSettingBinding>inflate(inflater, com.mivalin.mivalin.R.layout.activity_notification_setting, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view already inflated from this layout.
     */
    public static ActivityNotificationSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNotificationSettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNotificationSettingBinding)bind(bindingComponent, view, com.mivalin.mivalin.R.layout.activity_notification_setting);
    }
}
