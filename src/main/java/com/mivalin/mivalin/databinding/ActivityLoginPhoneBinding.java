/*
 * Declares the typed binding for R.layout.activity_login_phone. It holds the views that have ids,
 * the bindable variables (a view model, a login handler, two OpenActivityEvent handlers and a
 * get-code event) and static factories that inflate or bind the layout through DataBindingUtil.
 * The abstract setters are implemented by ActivityLoginPhoneBindingImpl, whose setters store the
 * value, mark it dirty and schedule a rebind. Getters return the last value stored, which may be
 * null.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.databindingevent.LoginHandler;
import com.mivalin.mivalin.databindingevent.NoParamClickEvent;
import com.mivalin.mivalin.databindingevent.OpenActivityEvent;
import com.mivalin.mivalin.viewmodel.LoginPhoneViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The factories return this abstract type, so callers reach the concrete setters and the
 * dirty-flag machinery only through it.
 */
public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
  /**
   * The ten guidelines run in the order 1, 10, 2 … 9, and the constructor parameters use the same
   * order. A subclass that passes views by position must keep that order or the guides end up
   * swapped.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine10;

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

  /**
   * Edit text whose text the implementation binds both ways to viewModel.codeStr.
   */
  @NonNull
  public final AppCompatEditText loginCode;

  @NonNull
  public final RoundedImageView loginPhoneAvatar;

  /**
   * Text view whose text comes from viewModel.verifyText and whose enabled state comes from
   * viewModel.verifyEnable. Its clicks go to mGetCodeEvent.
   */
  @NonNull
  public final AppCompatTextView phoneLoginGetCode;

  /**
   * Protected so subclass setters can store them. Assigning a field directly skips the dirty flag
   * and rebind, so the views would not update.
   */
  @Bindable
  protected LoginPhoneViewModel mViewModel;

  @Bindable
  protected LoginHandler mLogin;

  @Bindable
  protected OpenActivityEvent mForgetEvent;

  @Bindable
  protected OpenActivityEvent mAccountEvent;

  @Bindable
  protected NoParamClickEvent mGetCodeEvent;

  /**
   * localFieldCount tells the base class how many observable fields the subclass may register
   * listeners on; the implementation passes 4.
   */
  protected ActivityLoginPhoneBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Guideline guideLine1, Guideline guideLine10, Guideline guideLine2,
      Guideline guideLine3, Guideline guideLine4, Guideline guideLine5, Guideline guideLine6,
      Guideline guideLine7, Guideline guideLine8, Guideline guideLine9, AppCompatEditText loginCode,
      RoundedImageView loginPhoneAvatar, AppCompatTextView phoneLoginGetCode) {
    super(bindingComponent, root, localFieldCount);
    this.guideLine1 = guideLine1;
    this.guideLine10 = guideLine10;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.guideLine4 = guideLine4;
    this.guideLine5 = guideLine5;
    this.guideLine6 = guideLine6;
    this.guideLine7 = guideLine7;
    this.guideLine8 = guideLine8;
    this.guideLine9 = guideLine9;
    this.loginCode = loginCode;
    this.loginPhoneAvatar = loginPhoneAvatar;
    this.phoneLoginGetCode = phoneLoginGetCode;
  }

  /**
   * The implementation's setters store the value and request a rebind; null is accepted for each
   * of them.
   */
  public abstract void setViewModel(@Nullable LoginPhoneViewModel viewModel);

  public abstract void setLogin(@Nullable LoginHandler login);

  public abstract void setForgetEvent(@Nullable OpenActivityEvent forgetEvent);

  public abstract void setAccountEvent(@Nullable OpenActivityEvent accountEvent);

  public abstract void setGetCodeEvent(@Nullable NoParamClickEvent getCodeEvent);

  @Nullable
  public LoginPhoneViewModel getViewModel() {
    return mViewModel;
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
  public OpenActivityEvent getAccountEvent() {
    return mAccountEvent;
  }

  @Nullable
  public NoParamClickEvent getGetCodeEvent() {
    return mGetCodeEvent;
  }

  /**
   * Uses the default component; the four-argument overload does the inflation.
   */
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding class registered for this layout
    // id.
    return ((ActivityLoginPhoneBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login_phone, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent with attachToRoot false leaves the root detached, so the caller must
    // add getRoot() to a parent itself.
    return ((ActivityLoginPhoneBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login_phone, null, false, component));
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static ActivityLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginPhoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the base bind method which binding class to build for the view.
    return (ActivityLoginPhoneBinding)bind(component, view, R.layout.activity_login_phone);
  }
}
