/*
 * Gives typed access to the views of the fragment_mine layout and to the variables that the
 * layout's expressions read: a MineViewModel, an avatar File, and several click and open-screen
 * event handlers. Every instance comes from the static inflate or bind factories, which pass the
 * work to DataBindingUtil and receive a concrete subclass tied to R.layout.fragment_mine. The
 * setters here are abstract, so the getters only return whatever that subclass has stored in the
 * protected fields. Callers get a binding from a factory first and then call the setters, so the
 * layout has values to read.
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
import com.mivalin.mivalin.databindingevent.LogoutEvent;
import com.mivalin.mivalin.databindingevent.NoParamClickEvent;
import com.mivalin.mivalin.databindingevent.OpenActivityEvent;
import com.mivalin.mivalin.databindingevent.SelectPictureHandler;
import com.mivalin.mivalin.view.ArrowsRightItem;
import com.mivalin.mivalin.viewmodel.MineViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;

/**
 * The class is abstract, so it cannot be constructed directly; the factories at the end of the
 * class are the way to obtain it.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * The public view fields are final and set once in the constructor, so they always point at the
   * views of the first inflation for the life of the binding.
   */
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
  public final ArrowsRightItem help;

  @NonNull
  public final Guideline innerGuideLine1;

  @NonNull
  public final Guideline innerGuideLine2;

  @NonNull
  public final Guideline innerGuideLine3;

  @NonNull
  public final Guideline innerGuideLine4;

  @NonNull
  public final Guideline innerGuideLine5;

  @NonNull
  public final RoundedImageView mineAvatar;

  @NonNull
  public final AppCompatTextView mineName;

  @NonNull
  public final ArrowsRightItem scene;

  @NonNull
  public final ArrowsRightItem setGesture;

  @NonNull
  public final ArrowsRightItem setPsd;

  @NonNull
  public final ArrowsRightItem setting;

  @Bindable
  protected MineViewModel mViewModel;

  @Bindable
  protected LogoutEvent mLogout;

  @Bindable
  protected OpenActivityEvent mOpenSettingEvent;

  @Bindable
  protected OpenActivityEvent mOpenSceneEvent;

  @Bindable
  protected SelectPictureHandler mUploadAvatar;

  @Bindable
  protected File mAvatarLoadFile;

  @Bindable
  protected NoParamClickEvent mUpdateMineInfo;

  @Bindable
  protected NoParamClickEvent mOpenHelpEvent;

  @Bindable
  protected OpenActivityEvent mOpenPwdEvent;

  @Bindable
  protected OpenActivityEvent mOpenGestureEvent;

  /**
   * localFieldCount goes unchanged to ViewDataBinding. The view arguments arrive in the same order
   * as the fields they fill, so any change to the layout's views changes this signature and the
   * caller that supplies the views.
   */
  protected FragmentMineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      Guideline guideLine1, Guideline guideLine2, Guideline guideLine3, Guideline guideLine4,
      Guideline guideLine5, Guideline guideLine6, ArrowsRightItem help, Guideline innerGuideLine1,
      Guideline innerGuideLine2, Guideline innerGuideLine3, Guideline innerGuideLine4,
      Guideline innerGuideLine5, RoundedImageView mineAvatar, AppCompatTextView mineName,
      ArrowsRightItem scene, ArrowsRightItem setGesture, ArrowsRightItem setPsd,
      ArrowsRightItem setting) {
    super(bindingComponent, root, localFieldCount);
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.guideLine3 = guideLine3;
    this.guideLine4 = guideLine4;
    this.guideLine5 = guideLine5;
    this.guideLine6 = guideLine6;
    this.help = help;
    this.innerGuideLine1 = innerGuideLine1;
    this.innerGuideLine2 = innerGuideLine2;
    this.innerGuideLine3 = innerGuideLine3;
    this.innerGuideLine4 = innerGuideLine4;
    this.innerGuideLine5 = innerGuideLine5;
    this.mineAvatar = mineAvatar;
    this.mineName = mineName;
    this.scene = scene;
    this.setGesture = setGesture;
    this.setPsd = setPsd;
    this.setting = setting;
  }

  /**
   * The setter is abstract, so the effect of assigning a view model, such as when the layout
   * rebinds, lives in the concrete subclass.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLogout(@Nullable LogoutEvent logout);

  @Nullable
  public LogoutEvent getLogout() {
    return mLogout;
  }

  public abstract void setOpenSettingEvent(@Nullable OpenActivityEvent openSettingEvent);

  @Nullable
  public OpenActivityEvent getOpenSettingEvent() {
    return mOpenSettingEvent;
  }

  public abstract void setOpenSceneEvent(@Nullable OpenActivityEvent openSceneEvent);

  @Nullable
  public OpenActivityEvent getOpenSceneEvent() {
    return mOpenSceneEvent;
  }

  public abstract void setUploadAvatar(@Nullable SelectPictureHandler uploadAvatar);

  @Nullable
  public SelectPictureHandler getUploadAvatar() {
    return mUploadAvatar;
  }

  public abstract void setAvatarLoadFile(@Nullable File avatarLoadFile);

  @Nullable
  public File getAvatarLoadFile() {
    return mAvatarLoadFile;
  }

  public abstract void setUpdateMineInfo(@Nullable NoParamClickEvent updateMineInfo);

  @Nullable
  public NoParamClickEvent getUpdateMineInfo() {
    return mUpdateMineInfo;
  }

  public abstract void setOpenHelpEvent(@Nullable NoParamClickEvent openHelpEvent);

  @Nullable
  public NoParamClickEvent getOpenHelpEvent() {
    return mOpenHelpEvent;
  }

  public abstract void setOpenPwdEvent(@Nullable OpenActivityEvent openPwdEvent);

  @Nullable
  public OpenActivityEvent getOpenPwdEvent() {
    return mOpenPwdEvent;
  }

  public abstract void setOpenGestureEvent(@Nullable OpenActivityEvent openGestureEvent);

  @Nullable
  public OpenActivityEvent getOpenGestureEvent() {
    return mOpenGestureEvent;
  }

  /**
   * This overload uses the default binding component. When attachToRoot is true, the inflated
   * hierarchy is also added to root.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates fragment_mine and returns the binding that is mapped to that
    // layout. The explicit type argument relies on that mapping being this class.
    return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so nothing is attached and the root view's XML layout params
    // are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root with attachToRoot false matches the LayoutInflater case without a parent, so the
    // caller must add binding.getRoot() to a container itself.
    return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, null, false, bindingComponent);
  }

  /**
   * This wraps a view that is already inflated instead of inflating a new one, using the default
   * binding component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view passed in must be the root of a fragment_mine hierarchy, because the result is cast
    // straight to this type.
    return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
  }
}
