/*
 * Declares the binding for the item_test_member layout, whose two text views, testMemberName and
 * testMemberPostName, are exposed as final fields with no bindable variables. The inflate
 * overloads go through DataBindingUtil with item_test_member. The bind overloads wrap a view
 * already inflated from that layout. Each overload without a DataBindingComponent uses
 * DataBindingUtil's default component.
 */
package com.mivalin.mivalin.databinding;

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

public abstract class ItemTestMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView testMemberName;

  @NonNull
  public final AppCompatTextView testMemberPostName;

  /**
   * Both views are located before this runs; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected ItemTestMemberBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView testMemberName, AppCompatTextView testMemberPostName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testMemberName = testMemberName;
    this.testMemberPostName = testMemberPostName;
  }

  @NonNull
  public static ItemTestMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTestMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ItemTestMemberBinding>inflate(inflater, R.layout.item_test_member, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemTestMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTestMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and no attach: the returned root has no container layout parameters until a
    // caller adds it.
    return android.databinding.DataBindingUtil.<ItemTestMemberBinding>inflate(inflater, R.layout.item_test_member, null, false, bindingComponent);
  }

  public static ItemTestMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTestMemberBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view's layout is item_test_member.
    return (ItemTestMemberBinding)bind(bindingComponent, view, R.layout.item_test_member);
  }
}
