/*
 * Declares the typed binding for the forgot-password layout, exposing three decoration views and
 * the verify-code text view as fields. It also holds three bindable variables, two click events
 * and a ForgetPwdViewModel, whose setters a subclass must implement. The static inflate overloads
 * inflate R.layout.activity_forget_pwd through DataBindingUtil and cast the result, and the bind
 * overloads wrap a view that is already inflated. Overloads that take no DataBindingComponent use
 * the default one. Each getter returns what the subclass setter last stored, which is null until
 * it is set.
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

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.databindingevent.NoParamClickEvent;
import com.mivalin.mivalin.viewmodel.ForgetPwdViewModel;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final View decoration1;

  @NonNull
  public final View decoration2;

  @NonNull
  public final View decoration3;

  @NonNull
  public final AppCompatTextView forgetGetVerify;

  /**
   * Separate from mConfirmEvent; each is set through its own abstract setter and read by its own
   * getter.
   */
  @Bindable
  protected NoParamClickEvent mRequestVerifyCodeEvent;

  @Bindable
  protected NoParamClickEvent mConfirmEvent;

  @Bindable
  protected ForgetPwdViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the four views are
   * the ones its layout mapping found.
   */
  protected ActivityForgetPwdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View decoration1, View decoration2, View decoration3,
      AppCompatTextView forgetGetVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decoration1 = decoration1;
    this.decoration2 = decoration2;
    this.decoration3 = decoration3;
    this.forgetGetVerify = forgetGetVerify;
  }

  /**
   * Subclasses store the event in mRequestVerifyCodeEvent; the getter returns whatever was stored,
   * including null.
   */
  public abstract void setRequestVerifyCodeEvent(
      @Nullable NoParamClickEvent requestVerifyCodeEvent);

  @Nullable
  public NoParamClickEvent getRequestVerifyCodeEvent() {
    return mRequestVerifyCodeEvent;
  }

  public abstract void setConfirmEvent(@Nullable NoParamClickEvent confirmEvent);

  @Nullable
  public NoParamClickEvent getConfirmEvent() {
    return mConfirmEvent;
  }

  /**
   * Subclasses store the model in mViewModel, and getViewModel reads it back.
   */
  public abstract void setViewModel(@Nullable ForgetPwdViewModel viewModel);

  @Nullable
  public ForgetPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only while activity_forget_pwd's binding class is this type; attachToRoot
    // true adds the inflated view to root.
    return (ActivityForgetPwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_forget_pwd, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attach, giving a detached view tree.
    return (ActivityForgetPwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_forget_pwd, null, false, bindingComponent);
  }

  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForgetPwdBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses ViewDataBinding's static bind with this layout id, so the view must come from
    // activity_forget_pwd.
    return (ActivityForgetPwdBinding)bind(bindingComponent, view, R.layout.activity_forget_pwd);
  }
}
