/*
 * Declares the binding type for the gesture settings layout. It holds no variables, only the four
 * id-bearing views of activity_setting_gesture as final fields. Its static inflate and bind entry
 * points go through DataBindingUtil or the base bind, using the default component when none is
 * given.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivitySettingGestureBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the slots the subclass maps; the other three view
     * fields follow the same rule.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatTextView gestureTitle;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView gestureUnlike;

    @NonNull
    public final com.takwolf.android.lock9.Lock9View gestureView;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView loginGestureLogo;

    /**
     * Protected, so only a subclass that has already mapped the layout's views can build it.
     */
    protected ActivitySettingGestureBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatTextView gestureTitle
        , android.support.v7.widget.AppCompatTextView gestureUnlike
        , com.takwolf.android.lock9.Lock9View gestureView
        , com.makeramen.roundedimageview.RoundedImageView loginGestureLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gestureTitle = gestureTitle;
        this.gestureUnlike = gestureUnlike;
        this.gestureView = gestureView;
        this.loginGestureLogo = loginGestureLogo;
    }

    @NonNull
    public static ActivitySettingGestureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingGestureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySettingGestureBinding)DataBindingUtil.<ActivitySettingGestureBinding>inflate(inflater, com.mivalin.mivalin.R.layout.activity_setting_gesture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingGestureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingGestureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; the caller places the root.
        return (ActivitySettingGestureBinding)DataBindingUtil.<ActivitySettingGestureBinding>inflate(inflater, com.mivalin.mivalin.R.layout.activity_setting_gesture, null, false, bindingComponent);
    }
    public static ActivitySettingGestureBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingGestureBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view of the activity_setting_gesture layout through the base class.
        return (ActivitySettingGestureBinding)bind(bindingComponent, view, com.mivalin.mivalin.R.layout.activity_setting_gesture);
    }
}
