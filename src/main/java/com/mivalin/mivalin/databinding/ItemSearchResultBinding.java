/*
 * Declares the binding for the item_search_result layout, which holds an avatar, a name view and a
 * post view, plus two bindable variables: a ResultUser to show and an OpenActivityEvent to fire.
 * Subclasses must implement both setters; the getters return whatever was last stored. Static
 * inflate overloads inflate item_search_result through DataBindingUtil. Static bind overloads wrap
 * an existing view. Each overload without a DataBindingComponent passes DataBindingUtil's default
 * component.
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

public abstract class ItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView itemSearchAvatar;

  @NonNull
  public final AppCompatTextView itemSearchName;

  @NonNull
  public final AppCompatTextView itemSearchPost;

  /**
   * Written by the concrete setUser, which also flags it dirty; the concrete executeBindings reads
   * its name and post name when it fills the text views.
   */
  @Bindable
  protected ResultUser mUser;

  /**
   * Read by the concrete click handler each time the root is clicked, so replacing it changes the
   * action without rebinding.
   */
  @Bindable
  protected OpenActivityEvent mOpenEvent;

  /**
   * The views are located by the subclass before this runs; _localFieldCount goes to
   * ViewDataBinding as is.
   */
  protected ItemSearchResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView itemSearchAvatar, AppCompatTextView itemSearchName,
      AppCompatTextView itemSearchPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSearchAvatar = itemSearchAvatar;
    this.itemSearchName = itemSearchName;
    this.itemSearchPost = itemSearchPost;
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
   * attachToRoot decides whether the new view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ItemSearchResultBinding>inflate(inflater, R.layout.item_search_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attach, the caller is responsible for placing the returned root view
    // in a container.
    return android.databinding.DataBindingUtil.<ItemSearchResultBinding>inflate(inflater, R.layout.item_search_result, null, false, bindingComponent);
  }

  public static ItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the view came from item_search_result.
    return (ItemSearchResultBinding)bind(bindingComponent, view, R.layout.item_search_result);
  }
}
