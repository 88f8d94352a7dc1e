/*
 * Declares the binding for the item_org_user layout: three child views fixed at construction, two
 * bindable variables (a ResultUser and an OpenActivityEvent) whose setters a subclass must supply,
 * and static factories. The inflate overloads go through DataBindingUtil to inflate that layout
 * and return its binding. The bind overloads wrap a view that is already inflated. Overloads
 * without a DataBindingComponent fall back to DataBindingUtil's default component.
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
import com.mivalin.mivalin.addressbook.ResultUser;
import com.mivalin.mivalin.databindingevent.OpenActivityEvent;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemOrgUserBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView itemOrgUserAvatar;

  @NonNull
  public final AppCompatTextView itemOrgUserName;

  @NonNull
  public final AppCompatTextView itemOrgUserPost;

  /**
   * The concrete setUser writes this field and marks it dirty, and getUser only reads it;
   * executeBindings reads it when it refreshes the name and post text.
   */
  @Bindable
  protected ResultUser mUser;

  /**
   * Stored by the concrete setOpenEvent and read by the click handler when a click arrives, not
   * when views are bound.
   */
  @Bindable
  protected OpenActivityEvent mOpenEvent;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the three views arrive already
   * located by the subclass's view mapping.
   */
  protected ItemOrgUserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView itemOrgUserAvatar, AppCompatTextView itemOrgUserName,
      AppCompatTextView itemOrgUserPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOrgUserAvatar = itemOrgUserAvatar;
    this.itemOrgUserName = itemOrgUserName;
    this.itemOrgUserPost = itemOrgUserPost;
  }

  public abstract void setUser(@Nullable ResultUser user);

  @Nullable
  public ResultUser getUser() {
    return mUser;
  }

  public abstract void setOpenEvent(@Nullable OpenActivityEvent openEvent);

  @Nullable
  public OpenActivityEvent getOpenEvent() {
    return mOpenEvent;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters, but the inflated view is not
   * added to it.
   */
  @NonNull
  public static ItemOrgUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrgUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ItemOrgUserBinding>inflate(inflater, R.layout.item_org_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOrgUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrgUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent is null and nothing is attached, so the inflated root gets no layout parameters
    // from a container until a caller adds it somewhere.
    return android.databinding.DataBindingUtil.<ItemOrgUserBinding>inflate(inflater, R.layout.item_org_user, null, false, bindingComponent);
  }

  public static ItemOrgUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrgUserBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from item_org_user.
    return (ItemOrgUserBinding)bind(bindingComponent, view, R.layout.item_org_user);
  }
}
