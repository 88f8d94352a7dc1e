/*
 * Declares the typed view handle for the `activity_search` layout on top of `ViewDataBinding`. It
 * exposes the search edit text, the layout, the result `RecyclerView` and another view as final
 * fields. It also holds two bindable variables, a `SearchModel` and a `SearchEvent`, whose setters
 * are abstract. The static `inflate` and `bind` overloads fix the layout resource and fall back to
 * the default binding component when none is given.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.addressbook.SearchModel;
import com.mivalin.mivalin.databindingevent.SearchEvent;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView searchResultRecycler;

  @NonNull
  public final View searchResultWater;

  /**
   * Stored here so `getSearchEvent` can return it; an implementation's setter assigns it.
   */
  @Bindable
  protected SearchEvent mSearchEvent;

  @Bindable
  protected SearchModel mViewModel;

  /**
   * Only stores views already located from the inflated layout; the local field count goes to the
   * superclass.
   */
  protected ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editSearch, LinearLayout searchLayout,
      RecyclerView searchResultRecycler, View searchResultWater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.searchLayout = searchLayout;
    this.searchResultRecycler = searchResultRecycler;
    this.searchResultWater = searchResultWater;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views immediately.
   */
  public abstract void setViewModel(@Nullable SearchModel viewModel);

  @Nullable
  public SearchModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSearchEvent(@Nullable SearchEvent searchEvent);

  @Nullable
  public SearchEvent getSearchEvent() {
    return mSearchEvent;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySearchBinding)DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return (ActivitySearchBinding)DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, null, false, bindingComponent);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes `view` is the root of an inflated `activity_search` layout.
   */
  public static ActivitySearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
  }
}
