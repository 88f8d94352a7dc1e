/*
 * Declares the typed binding for the feedback layout, exposing its two edit texts, image recycler
 * and image title view as fields, plus a bindable commit event and view model whose setters a
 * subclass must implement. The static inflate overloads inflate R.layout.activity_feedback through
 * DataBindingUtil and cast the result, either into a given parent or detached. The bind overloads
 * wrap a view that is already inflated. Overloads that take no DataBindingComponent pass the
 * default one. Each getter returns what the subclass setter last stored, which is null until it is
 * set.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.databindingevent.NoParamClickEvent;
import com.mivalin.mivalin.viewmodel.FeedbackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText feedbackContent;

  @NonNull
  public final RecyclerView feedbackImgRecycler;

  @NonNull
  public final AppCompatTextView feedbackImgTitle;

  @NonNull
  public final AppCompatEditText feedbackTitle;

  /**
   * Set only by the subclass setter; the getter below reads it back unchanged.
   */
  @Bindable
  protected NoParamClickEvent mCommitEvent;

  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, and the
   * view arguments are the ones its mapBindings pass found in the layout.
   */
  protected ActivityFeedbackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText feedbackContent, RecyclerView feedbackImgRecycler,
      AppCompatTextView feedbackImgTitle, AppCompatEditText feedbackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackContent = feedbackContent;
    this.feedbackImgRecycler = feedbackImgRecycler;
    this.feedbackImgTitle = feedbackImgTitle;
    this.feedbackTitle = feedbackTitle;
  }

  public abstract void setCommitEvent(@Nullable NoParamClickEvent commitEvent);

  @Nullable
  public NoParamClickEvent getCommitEvent() {
    return mCommitEvent;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only while activity_feedback's binding class is this type; with attachToRoot
    // true the inflated view is added to root.
    return (ActivityFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses no parent and no attach, so the result is a detached view tree.
    return (ActivityFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_feedback, null, false, bindingComponent);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedbackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses ViewDataBinding's static bind with this layout id, so the view must have been inflated
    // from activity_feedback.
    return (ActivityFeedbackBinding)bind(bindingComponent, view, R.layout.activity_feedback);
  }
}
