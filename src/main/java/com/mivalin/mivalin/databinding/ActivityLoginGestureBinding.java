/*
 * Declares the typed binding for R.layout.activity_login_gesture: final references to four of its
 * views, two @Bindable event variables with getters, and static inflate and bind factories. Each
 * factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with that layout id and casts
 * the result to this type. The setters are abstract, so the concrete binding decides how storing
 * an event triggers rebinding.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.databindingevent.NoParamClickEvent;
import com.mivalin.mivalin.databindingevent.OpenActivityEvent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.takwolf.android.lock9.Lock9View;

public abstract class ActivityLoginGestureBinding extends ViewDataBinding {
    @NonNull
    public final Guideline line1;
    @NonNull
    public final RoundedImageView loginGestureLogo;
    @NonNull
    public final AppCompatTextView loginGestureUnlike;
    @NonNull
    public final Lock9View loginGestureView;
    /**
     * Protected so that the concrete subclass's setter and click handler can read and write it
     * directly; the getters below only return it.
     */
    @Bindable
    protected NoParamClickEvent mForgetGustureEvent;
    @Bindable
    protected OpenActivityEvent mSwitchLogin;

    /**
     * _localFieldCount is the number of observable registration slots the subclass will use. The
     * view references are fixed here and cannot change for the life of the binding.
     */
    protected ActivityLoginGestureBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                          Guideline line1, RoundedImageView loginGestureLogo,
                                          AppCompatTextView loginGestureUnlike, Lock9View loginGestureView) {
        super(_bindingComponent,_root,_localFieldCount);
        this.line1 = line1;
        this.loginGestureLogo = loginGestureLogo;
        this.loginGestureUnlike = loginGestureUnlike;
        this.loginGestureView = loginGestureView;
    }

    @Nullable
    public OpenActivityEvent getSwitchLogin() {
        return this.mSwitchLogin;
    }

    @Nullable
    public NoParamClickEvent getForgetGustureEvent() {
        return this.mForgetGustureEvent;
    }

    /**
     * Same as the four-argument form, using the default DataBindingComponent.
     */
    @NonNull
    public static ActivityLoginGestureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated view is
     * not added to it.
     */
    @NonNull
    public static ActivityLoginGestureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityLoginGestureBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login_gesture, root,
                attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginGestureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add binding's root view
     * itself.
     */
    @NonNull
    public static ActivityLoginGestureBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent component) {
        return (ActivityLoginGestureBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login_gesture, null,
                false, component);
    }

    /**
     * Wraps a view already inflated from activity_login_gesture instead of inflating a new one.
     */
    public static ActivityLoginGestureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginGestureBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityLoginGestureBinding) bind(component, view, R.layout.activity_login_gesture);
    }

    public abstract void setForgetGustureEvent(@Nullable NoParamClickEvent forgetGustureEvent);

    public abstract void setSwitchLogin(@Nullable OpenActivityEvent switchLogin);
}
