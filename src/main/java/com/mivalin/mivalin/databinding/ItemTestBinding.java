/*
 * Declares the binding for the item_test layout: an indicator text view, a RecyclerView and a text
 * view, with no bindable variables, so callers fill these views directly. Static inflate overloads
 * inflate item_test through DataBindingUtil. Bind overloads attach to an existing view. Overloads
 * lacking a DataBindingComponent use DataBindingUtil's default.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivalin.mivalin.R;

public abstract class ItemTestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemTestIndicator;

  @NonNull
  public final RecyclerView itemTestRecycler;

  @NonNull
  public final AppCompatTextView itemTestText;

  /**
   * Parameter order is indicator, recycler, text; the subclass passes its mapped slots 1, 3 and 2
   * in that order to match.
   */
  protected ItemTestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView itemTestIndicator, RecyclerView itemTestRecycler,
      AppCompatTextView itemTestText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTestIndicator = itemTestIndicator;
    this.itemTestRecycler = itemTestRecycler;
    this.itemTestText = itemTestText;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // item_test the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ItemTestBinding>inflate(inflater, R.layout.item_test, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, leaving placement of the root to the
    // caller.
    return android.databinding.DataBindingUtil.<ItemTestBinding>inflate(inflater, R.layout.item_test, null, false, bindingComponent);
  }

  public static ItemTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from item_test.
    return (ItemTestBinding)bind(bindingComponent, view, R.layout.item_test);
  }
}
