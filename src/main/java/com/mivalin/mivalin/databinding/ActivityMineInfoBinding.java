/*
 * Declares the typed binding for R.layout.activity_mine_info. Public fields hold six plain View
 * fields named decorLine, the mineAvatar image and three edit texts (mineInfoPhone, mineInfoEmail,
 * mineInfoAddress). Four bindable variables carry a MineInfoViewModel, a SelectPictureHandler, a
 * File and a MineModel. The setters are abstract and left to a subclass. The static inflate and
 * bind overloads return a binding of this type through DataBindingUtil and a cast.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.databindingevent.SelectPictureHandler;
import com.mivalin.mivalin.model.MineModel;
import com.mivalin.mivalin.viewmodel.MineInfoViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;

public abstract class ActivityMineInfoBinding extends ViewDataBinding {
  /**
   * Typed only as View, so only View methods are available on these six fields without a cast.
   */
  @NonNull
  public final View decorLine1;

  @NonNull
  public final View decorLine2;

  @NonNull
  public final View decorLine3;

  @NonNull
  public final View decorLine4;

  @NonNull
  public final View decorLine5;

  @NonNull
  public final View decorLine6;

  @NonNull
  public final RoundedImageView mineAvatar;

  @NonNull
  public final AppCompatEditText mineInfoAddress;

  @NonNull
  public final AppCompatEditText mineInfoEmail;

  @NonNull
  public final AppCompatEditText mineInfoPhone;

  /**
   * Protected so a subclass setter can store them; the getters below only read these fields and
   * may return null.
   */
  @Bindable
  protected MineInfoViewModel mViewModel;

  @Bindable
  protected SelectPictureHandler mUploadAvatar;

  @Bindable
  protected File mAvatarLoadFile;

  @Bindable
  protected MineModel mInfo;

  /**
   * Views arrive already looked up and are stored in parameter order; localFieldCount goes to the
   * base class unchanged.
   */
  protected ActivityMineInfoBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, View decorLine1, View decorLine2, View decorLine3, View decorLine4,
      View decorLine5, View decorLine6, RoundedImageView mineAvatar,
      AppCompatEditText mineInfoAddress, AppCompatEditText mineInfoEmail,
      AppCompatEditText mineInfoPhone) {
    super(bindingComponent, root, localFieldCount);
    this.decorLine1 = decorLine1;
    this.decorLine2 = decorLine2;
    this.decorLine3 = decorLine3;
    this.decorLine4 = decorLine4;
    this.decorLine5 = decorLine5;
    this.decorLine6 = decorLine6;
    this.mineAvatar = mineAvatar;
    this.mineInfoAddress = mineInfoAddress;
    this.mineInfoEmail = mineInfoEmail;
    this.mineInfoPhone = mineInfoPhone;
  }

  public abstract void setViewModel(@Nullable MineInfoViewModel viewModel);

  public abstract void setUploadAvatar(@Nullable SelectPictureHandler uploadAvatar);

  /**
   * Takes a File rather than a path string, and null is allowed.
   */
  public abstract void setAvatarLoadFile(@Nullable File avatarLoadFile);

  public abstract void setInfo(@Nullable MineModel info);

  @Nullable
  public MineInfoViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SelectPictureHandler getUploadAvatar() {
    return mUploadAvatar;
  }

  @Nullable
  public File getAvatarLoadFile() {
    return mAvatarLoadFile;
  }

  @Nullable
  public MineModel getInfo() {
    return mInfo;
  }

  /**
   * Uses the default component; the four-argument overload does the inflation.
   */
  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil building the binding class registered for this layout id.
    return ((ActivityMineInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mine_info, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the root detached for the caller to add.
    return ((ActivityMineInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mine_info, null, false, component));
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ActivityMineInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityMineInfoBinding)bind(component, view, R.layout.activity_mine_info);
  }
}
