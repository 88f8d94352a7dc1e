/*
 * Declares the typed view handle for the `activity_person_detail` layout, built on the Android
 * data binding library's `ViewDataBinding`. It exposes the layout's views as final fields and
 * holds three bindable variables: a `ResultUser` and two `NoParamClickEvent` handlers. The setters
 * for those variables are abstract, and `getUser`, `getCallEvent` and `getCallTelPhoneEvent` read
 * back the stored fields. The static `inflate` and `bind` overloads all go through
 * `DataBindingUtil` or the superclass `bind` with this one layout resource. Callers get a concrete
 * instance from them rather than constructing one.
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
import com.mivalin.mivalin.addressbook.ResultUser;
import com.mivalin.mivalin.databindingevent.NoParamClickEvent;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityPersonDetailBinding extends ViewDataBinding {
  @NonNull
  public final View betweenLine1;

  @NonNull
  public final View betweenLine2;

  @NonNull
  public final View betweenLine3;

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
  public final Guideline innerGuideLine1;

  @NonNull
  public final Guideline innerGuideLine2;

  @NonNull
  public final Guideline innerGuideLine3;

  @NonNull
  public final Guideline innerGuideLine4;

  @NonNull
  public final RoundedImageView mineAvatar;

  @NonNull
  public final AppCompatTextView mineName;

  @NonNull
  public final View personDetailWater;

  /**
   * Kept here so the getter can return it; the subclass setter assigns it and reads it at click
   * time.
   */
  @Bindable
  protected NoParamClickEvent mCallEvent;

  @Bindable
  protected NoParamClickEvent mCallTelPhoneEvent;

  @Bindable
  protected ResultUser mUser;

  /**
   * Receives views already located by the subclass and only stores them. `_localFieldCount` is
   * passed straight to `ViewDataBinding`.
   */
  protected ActivityPersonDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View betweenLine1, View betweenLine2, View betweenLine3,
      Guideline guideLine1, Guideline guideLine2, Guideline guideLine3, Guideline guideLine4,
      Guideline guideLine5, Guideline guideLine6, Guideline innerGuideLine1,
      Guideline innerGuideLine2, Guideline innerGuideLine3, Guideline innerGuideLine4,
      RoundedImageView mineAvatar, AppCompatTextView mineName, View personDetailWater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betweenLine1 = betweenLine1;
    this.betweenLine2 = betweenLine2;
    this.betweenLine3 = betweenLine3;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.guideLine4 = guideLine4;
    this.guideLine5 = guideLine5;
    this.guideLine6 = guideLine6;
    this.innerGuideLine1 = innerGuideLine1;
    this.innerGuideLine2 = innerGuideLine2;
    this.innerGuideLine3 = innerGuideLine3;
    this.innerGuideLine4 = innerGuideLine4;
    this.mineAvatar = mineAvatar;
    this.mineName = mineName;
    this.personDetailWater = personDetailWater;
  }

  /**
   * Implementations store the user and schedule a rebind, so the views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setUser(@Nullable ResultUser user);

  @Nullable
  public ResultUser getUser() {
    return mUser;
  }

  public abstract void setCallEvent(@Nullable NoParamClickEvent callEvent);

  @Nullable
  public NoParamClickEvent getCallEvent() {
    return mCallEvent;
  }

  public abstract void setCallTelPhoneEvent(@Nullable NoParamClickEvent callTelPhoneEvent);

  @Nullable
  public NoParamClickEvent getCallTelPhoneEvent() {
    return mCallTelPhoneEvent;
  }

  /**
   * Uses the default binding component from `DataBindingUtil`. When `attachToRoot` is true, the
   * inflated layout is added to `root`.
   */
  @NonNull
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPersonDetailBinding)DataBindingUtil.<ActivityPersonDetailBinding>inflate(inflater, R.layout.activity_person_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so layout params from a parent are not applied.
   */
  @NonNull
  public static ActivityPersonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPersonDetailBinding)DataBindingUtil.<ActivityPersonDetailBinding>inflate(inflater, R.layout.activity_person_detail, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view of `activity_person_detail` using the default binding
   * component.
   */
  public static ActivityPersonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPersonDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes `view` is the root of `activity_person_detail`.
    return (ActivityPersonDetailBinding)bind(bindingComponent, view, R.layout.activity_person_detail);
  }
}
