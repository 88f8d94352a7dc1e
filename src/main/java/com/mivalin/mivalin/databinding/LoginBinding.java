/*
 * Declares the view references and bindable handler and view-model fields for the activity_login
 * layout, leaving their setters abstract for LoginBindingImpl to implement. The static inflate
 * overloads go through DataBindingUtil with activity_login, using either the default
 * DataBindingComponent or a given one, while bind wraps a view that is already inflated. Callers
 * work through the public view fields and the setters; each getter returns whatever was last set,
 * which may be null.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.databindingevent.LoginHandler;
import com.mivalin.mivalin.databindingevent.NoParamClickEvent;
import com.mivalin.mivalin.databindingevent.OpenActivityEvent;
import com.mivalin.mivalin.viewmodel.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView forgetPwdBt;
    @NonNull
    public final Guideline guideLine1;
    @NonNull
    public final Guideline guideLine2;
    @NonNull
    public final Guideline guideLine3;
    @NonNull
    public final Guideline guideLine4;
    @NonNull
    public final Guideline guideLine5;
    @NonNull
    public final Guideline guideLine6;
    @NonNull
    public final Guideline guideLine7;
    @NonNull
    public final Guideline guideLine8;
    @NonNull
    public final Guideline guideLine9;
    @NonNull
    public final AppCompatEditText loginAccount;
    @NonNull
    public final AppCompatButton loginEnter;
    @NonNull
    public final AppCompatImageView loginLogo;
    @NonNull
    public final AppCompatEditText loginPwd;
    @NonNull
    public final AppCompatTextView openGesture;
    /**
     * These hold the handlers that LoginBindingImpl's click callbacks read at click time, plus the
     * view model whose observables fill the views.
     */
    @Bindable
    protected OpenActivityEvent mForgetEvent;
    @Bindable
    protected OpenActivityEvent mGestureEvent;
    @Bindable
    protected LoginHandler mLogin;
    @Bindable
    protected NoParamClickEvent mLoginTypeEvent;
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass may register; each view is stored once in a final field.
     */
    protected LoginBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppCompatTextView forgetPwdBt, Guideline guideLine1, Guideline guideLine2, Guideline guideLine3, Guideline guideLine4, Guideline guideLine5, Guideline guideLine6, Guideline guideLine7, Guideline guideLine8, Guideline guideLine9, AppCompatEditText loginAccount, AppCompatButton loginEnter, AppCompatImageView loginLogo, AppCompatEditText loginPwd, AppCompatTextView openGesture) {
        super(bindingComponent, root, localFieldCount);
        this.forgetPwdBt = forgetPwdBt;
        this.guideLine1 = guideLine1;
        this.guideLine2 = guideLine2;
        this.guideLine3 = guideLine3;
        this.guideLine4 = guideLine4;
        this.guideLine5 = guideLine5;
        this.guideLine6 = guideLine6;
        this.guideLine7 = guideLine7;
        this.guideLine8 = guideLine8;
        this.guideLine9 = guideLine9;
        this.loginAccount = loginAccount;
        this.loginEnter = loginEnter;
        this.loginLogo = loginLogo;
        this.loginPwd = loginPwd;
        this.openGesture = openGesture;
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless one has been
        // set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root; when it is false, root
        // only supplies layout params.
        return (LoginBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the layout's root params are not resolved against a container and
        // the view is left unattached.
        return (LoginBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
    }

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the view model and schedule a rebind so its observables fill the
     * views.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    public static LoginBinding bind(@NonNull View view) {
        // Expects view to be the root of an inflated activity_login layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public LoginHandler getLogin() {
        return mLogin;
    }

    @Nullable
    public OpenActivityEvent getForgetEvent() {
        return mForgetEvent;
    }

    @Nullable
    public OpenActivityEvent getGestureEvent() {
        return mGestureEvent;
    }

    public abstract void setLogin(@Nullable LoginHandler login);

    public abstract void setForgetEvent(@Nullable OpenActivityEvent forgetEvent);

    public abstract void setGestureEvent(@Nullable OpenActivityEvent gestureEvent);

    public static LoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding class to build for the view, and the
        // result is cast to this type.
        return (LoginBinding) bind(bindingComponent, view, R.layout.activity_login);
    }

    @Nullable
    public NoParamClickEvent getLoginTypeEvent() {
        return mLoginTypeEvent;
    }

    /**
     * In LoginBindingImpl, callback 3 on openGesture calls click on the handler stored here.
     */
    public abstract void setLoginTypeEvent(@Nullable NoParamClickEvent loginTypeEvent);
}
