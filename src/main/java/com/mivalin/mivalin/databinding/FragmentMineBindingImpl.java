/*
 * Binds the views of one layout to a MineViewModel and to eight click-event objects. Setters and
 * observable-field callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the matching
 * views. Four ObservableField<String> values of the view model are watched in local field slots 0
 * to 3, so their changes come back through onFieldChange. Each clickable view gets an
 * OnClickListener holding a number from 1 to 8. That number is handed back to
 * _internalCallbackOnClick, which uses it to pick the handler field to call at click time.
 */
package com.mivalin.mivalin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.R;

/**
 * Implementing the Listener interface lets every OnClickListener built in the constructor call
 * back into _internalCallbackOnClick with its own source number, so one method serves all eight
 * clickable views.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.mivalin.mivalin.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the eleven guideline view ids to slots 12 to 22 of the bindings array; slots 0 to 11
     * are not listed here, so mapBindings finds those views without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line1, 12);
        sViewsWithIds.put(R.id.guide_line2, 13);
        sViewsWithIds.put(R.id.guide_line3, 14);
        sViewsWithIds.put(R.id.guide_line4, 15);
        sViewsWithIds.put(R.id.guide_line5, 16);
        sViewsWithIds.put(R.id.guide_line6, 17);
        sViewsWithIds.put(R.id.inner_guide_line1, 18);
        sViewsWithIds.put(R.id.inner_guide_line2, 19);
        sViewsWithIds.put(R.id.inner_guide_line3, 20);
        sViewsWithIds.put(R.id.inner_guide_line4, 21);
        sViewsWithIds.put(R.id.inner_guide_line5, 22);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Slot 11 of the bindings array; it has no field in the parent class and only gets the click
     * listener numbered 8, which calls logout.logOut().
     */
    @NonNull
    private final com.mivalin.mivalin.view.ArrowsRightItem mboundView11;
    /**
     * Slot 3, showing the view model's postNameStr text.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    /**
     * Slot 4, showing telPhoneStr.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;
    /**
     * Slot 5, showing phoneStr and also taking the click listener numbered 2, which calls
     * updateMineInfo.click().
     */
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each callback field holds a listener whose source number is its suffix minus 22; for
     * example, mCallback27 carries 5 and mCallback30 carries 8. They are final and set once, so
     * executeBindings only attaches them on a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * mapBindings walks the root and fills a 23-entry array, one slot per bound view from 0 to 22,
     * which the private constructor then casts into typed fields.
     */
    public FragmentMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the number of local observable slots, matching the updateRegistration
     * slots 0 to 3 used in executeBindings; each cast index must match the slot mapBindings put
     * that view in.
     */
    private FragmentMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.support.constraint.Guideline) bindings[12]
            , (android.support.constraint.Guideline) bindings[13]
            , (android.support.constraint.Guideline) bindings[14]
            , (android.support.constraint.Guideline) bindings[15]
            , (android.support.constraint.Guideline) bindings[16]
            , (android.support.constraint.Guideline) bindings[17]
            , (com.mivalin.mivalin.view.ArrowsRightItem) bindings[10]
            , (android.support.constraint.Guideline) bindings[18]
            , (android.support.constraint.Guideline) bindings[19]
            , (android.support.constraint.Guideline) bindings[20]
            , (android.support.constraint.Guideline) bindings[21]
            , (android.support.constraint.Guideline) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.support.v7.widget.AppCompatTextView) bindings[2]
            , (com.mivalin.mivalin.view.ArrowsRightItem) bindings[7]
            , (com.mivalin.mivalin.view.ArrowsRightItem) bindings[9]
            , (com.mivalin.mivalin.view.ArrowsRightItem) bindings[8]
            , (com.mivalin.mivalin.view.ArrowsRightItem) bindings[6]
            );
        // Each bound view's tag is cleared once mapBindings has located it.
        this.help.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.mivalin.mivalin.view.ArrowsRightItem) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mineAvatar.setTag(null);
        this.mineName.setTag(null);
        this.scene.setTag(null);
        this.setGesture.setTag(null);
        this.setPsd.setTag(null);
        this.setting.setTag(null);
        // Attaches this binding to the root view so the data binding library can find it again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 5);
        mCallback30 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 8);
        mCallback28 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 6);
        mCallback25 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 7);
        // Called last so the first executeBindings sees bit 0x4000, attaches all eight listeners
        // and fills every text and the avatar.
        invalidateAll();
    }

    /**
     * Assigns 0x4000 rather than ORing it in. Every mask tested in executeBindings includes
     * 0x4000, so this one bit forces every step of the next pass and no other bit needs keeping.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the event-handler bits that no step of
     * executeBindings tests.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; each id equals the one that setter passes to
     * notifyPropertyChanged, for example 38 goes to setViewModel, which notifies 38. An unknown id
     * returns false and changes nothing, and a value of the wrong type throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setOpenGestureEvent((com.mivalin.mivalin.databindingevent.OpenActivityEvent) variable);
        }
        else if (5 == variableId) {
            setOpenHelpEvent((com.mivalin.mivalin.databindingevent.NoParamClickEvent) variable);
        }
        else if (13 == variableId) {
            setLogout((com.mivalin.mivalin.databindingevent.LogoutEvent) variable);
        }
        else if (39 == variableId) {
            setAvatarLoadFile((java.io.File) variable);
        }
        else if (19 == variableId) {
            setOpenSceneEvent((com.mivalin.mivalin.databindingevent.OpenActivityEvent) variable);
        }
        else if (4 == variableId) {
            setUploadAvatar((com.mivalin.mivalin.databindingevent.SelectPictureHandler) variable);
        }
        else if (20 == variableId) {
            setUpdateMineInfo((com.mivalin.mivalin.databindingevent.NoParamClickEvent) variable);
        }
        else if (6 == variableId) {
            setOpenPwdEvent((com.mivalin.mivalin.databindingevent.OpenActivityEvent) variable);
        }
        else if (27 == variableId) {
            setOpenSettingEvent((com.mivalin.mivalin.databindingevent.OpenActivityEvent) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.mivalin.mivalin.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each event setter stores the handler, sets its bit, notifies and requests a rebind. Bits
     * 0x10, 0x20, 0x40, 0x100, 0x200, 0x400, 0x800 and 0x1000 appear in no mask of
     * executeBindings, because the click callback reads these fields when the click happens. They
     * only keep hasPendingBindings true until the next pass.
     */
    @Override
    public void setOpenGestureEvent(@Nullable com.mivalin.mivalin.databindingevent.OpenActivityEvent OpenGestureEvent) {
        this.mOpenGestureEvent = OpenGestureEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setOpenHelpEvent(@Nullable com.mivalin.mivalin.databindingevent.NoParamClickEvent OpenHelpEvent) {
        this.mOpenHelpEvent = OpenHelpEvent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLogout(@Nullable com.mivalin.mivalin.databindingevent.LogoutEvent Logout) {
        this.mLogout = Logout;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is inside the 0x4080 mask, so a new file makes the next pass call
     * Adapter.loadImgFile on the avatar view while leaving the texts alone.
     */
    @Override
    public void setAvatarLoadFile(@Nullable java.io.File AvatarLoadFile) {
        this.mAvatarLoadFile = AvatarLoadFile;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setOpenSceneEvent(@Nullable com.mivalin.mivalin.databindingevent.OpenActivityEvent OpenSceneEvent) {
        this.mOpenSceneEvent = OpenSceneEvent;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setUploadAvatar(@Nullable com.mivalin.mivalin.databindingevent.SelectPictureHandler UploadAvatar) {
        this.mUploadAvatar = UploadAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setUpdateMineInfo(@Nullable com.mivalin.mivalin.databindingevent.NoParamClickEvent UpdateMineInfo) {
        this.mUpdateMineInfo = UpdateMineInfo;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOpenPwdEvent(@Nullable com.mivalin.mivalin.databindingevent.OpenActivityEvent OpenPwdEvent) {
        this.mOpenPwdEvent = OpenPwdEvent;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setOpenSettingEvent(@Nullable com.mivalin.mivalin.databindingevent.OpenActivityEvent OpenSettingEvent) {
        this.mOpenSettingEvent = OpenSettingEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is part of the 0x6001, 0x6002, 0x6004 and 0x6008 masks, so a new view model makes
     * the next pass re-read and re-register all four observable texts. A null view model registers
     * null in each slot and hands null to every text.
     */
    @Override
    public void setViewModel(@Nullable com.mivalin.mivalin.viewmodel.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration: 0 userNameStr, 1 phoneStr, 2
     * postNameStr, 3 telPhoneStr; any other slot returns false. The casts hold because
     * executeBindings only registers ObservableField<String> values in these slots.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserNameStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPostNameStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTelPhoneStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with fieldId 0 sets bit 0x1 and returns true; any other field id leaves
     * the flags untouched and returns false. The three methods below follow the same rule with
     * bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelUserNameStr(android.databinding.ObservableField<java.lang.String> ViewModelUserNameStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneStr(android.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostNameStr(android.databinding.ObservableField<java.lang.String> ViewModelPostNameStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTelPhoneStr(android.databinding.ObservableField<java.lang.String> ViewModelTelPhoneStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass driven by the bits collected since the last pass. For example, after
     * phoneStr changes only 0x2 is set: the outer 0x600f test passes, only the 0x6002 block reads
     * phoneStr, and only mboundView5 gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving during the pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works with one consistent set of values
        // even if a setter runs meanwhile.
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openGestureEvent = mOpenGestureEvent;
        com.mivalin.mivalin.databindingevent.NoParamClickEvent openHelpEvent = mOpenHelpEvent;
        com.mivalin.mivalin.databindingevent.LogoutEvent logout = mLogout;
        java.io.File avatarLoadFile = mAvatarLoadFile;
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openSceneEvent = mOpenSceneEvent;
        com.mivalin.mivalin.databindingevent.SelectPictureHandler uploadAvatar = mUploadAvatar;
        com.mivalin.mivalin.databindingevent.NoParamClickEvent updateMineInfo = mUpdateMineInfo;
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openPwdEvent = mOpenPwdEvent;
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openSettingEvent = mOpenSettingEvent;
        com.mivalin.mivalin.viewmodel.MineViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelUserNameStr = null;
        java.lang.String viewModelUserNameStrGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
        java.lang.String viewModelPhoneStrGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPostNameStr = null;
        java.lang.String viewModelPostNameStrGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTelPhoneStr = null;
        java.lang.String viewModelTelPhoneStrGet = null;

        // 0x600f covers the four observable bits plus the view model bit and the full-invalidate
        // bit; if none is set, no view model value is read. For example, a pass with only 0x80 set
        // skips straight to the avatar step.
        if ((dirtyFlags & 0x600fL) != 0) {

            if ((dirtyFlags & 0x6001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userNameStr
                    viewModelUserNameStr = viewModel.getUserNameStr();
                }
                // Registers the current observable in slot 0, replacing whatever was watched
                // there, so its later changes reach onFieldChange. This runs even when viewModel
                // is null, in which case null is registered; slots 1 to 3 below follow the same
                // pattern.
                updateRegistration(0, viewModelUserNameStr);


                // The null checks leave the text value null instead of throwing when the view
                // model or its field is absent.
                if (viewModelUserNameStr != null) {
                    // read viewModel.userNameStr.get()
                    viewModelUserNameStrGet = viewModelUserNameStr.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneStr
                    viewModelPhoneStr = viewModel.getPhoneStr();
                }
                updateRegistration(1, viewModelPhoneStr);


                if (viewModelPhoneStr != null) {
                    // read viewModel.phoneStr.get()
                    viewModelPhoneStrGet = viewModelPhoneStr.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.postNameStr
                    viewModelPostNameStr = viewModel.getPostNameStr();
                }
                updateRegistration(2, viewModelPostNameStr);


                if (viewModelPostNameStr != null) {
                    // read viewModel.postNameStr.get()
                    viewModelPostNameStrGet = viewModelPostNameStr.get();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.telPhoneStr
                    viewModelTelPhoneStr = viewModel.getTelPhoneStr();
                }
                updateRegistration(3, viewModelTelPhoneStr);


                if (viewModelTelPhoneStr != null) {
                    // read viewModel.telPhoneStr.get()
                    viewModelTelPhoneStrGet = viewModelTelPhoneStr.get();
                }
            }
        }
        // Listeners are attached only on a full invalidation, since the callback fields are final
        // and never change after the constructor.
        if ((dirtyFlags & 0x4000L) != 0) {

            // help gets number 7 (openHelpEvent), mboundView11 gets 8 (logout), mboundView5 gets 2
            // (updateMineInfo), mineAvatar gets 1 (uploadAvatar), scene gets 4, setGesture gets 6,
            // setPsd gets 5 and setting gets 3.
            this.help.setOnClickListener(mCallback29);
            this.mboundView11.setOnClickListener(mCallback30);
            this.mboundView5.setOnClickListener(mCallback24);
            this.mineAvatar.setOnClickListener(mCallback23);
            this.scene.setOnClickListener(mCallback26);
            this.setGesture.setOnClickListener(mCallback28);
            this.setPsd.setOnClickListener(mCallback27);
            this.setting.setOnClickListener(mCallback25);
        }
        // Each text view is set only when its own observable bit, the view model bit or the
        // full-invalidate bit is set, using the value read above: mboundView3 gets postNameStr,
        // mboundView4 gets telPhoneStr and mboundView5 gets phoneStr.
        if ((dirtyFlags & 0x6004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPostNameStrGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTelPhoneStrGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPhoneStrGet);
        }
        // Reloads the avatar only when avatarLoadFile changed or on a full invalidation; a new
        // view model alone does not trigger it.
        if ((dirtyFlags & 0x4080L) != 0) {

            com.mivalin.mivalin.adapter.Adapter.loadImgFile(this.mineAvatar, avatarLoadFile);
        }
        // mineName shows userNameStr under the same rule as the other texts.
        if ((dirtyFlags & 0x6001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mineName, viewModelUserNameStrGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // uploadAvatar
        com.mivalin.mivalin.databindingevent.SelectPictureHandler uploadAvatar = mUploadAvatar;
        // logout != null
        boolean logoutJavaLangObjectNull = false;
        // logout
        com.mivalin.mivalin.databindingevent.LogoutEvent logout = mLogout;
        // openPwdEvent != null
        boolean openPwdEventJavaLangObjectNull = false;
        // openHelpEvent
        com.mivalin.mivalin.databindingevent.NoParamClickEvent openHelpEvent = mOpenHelpEvent;
        // updateMineInfo != null
        boolean updateMineInfoJavaLangObjectNull = false;
        // updateMineInfo
        com.mivalin.mivalin.databindingevent.NoParamClickEvent updateMineInfo = mUpdateMineInfo;
        // openSetingEvent != null
        boolean openSetingEventJavaLangObjectNull = false;
        // openPwdEvent
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openPwdEvent = mOpenPwdEvent;
        // openSceneEvent != null
        boolean openSceneEventJavaLangObjectNull = false;
        // openGestureEvent != null
        boolean openGestureEventJavaLangObjectNull = false;
        // uploadAvatar != null
        boolean uploadAvatarJavaLangObjectNull = false;
        // openGestureEvent
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openGestureEvent = mOpenGestureEvent;
        // openSetingEvent
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openSetingEvent = mOpenSettingEvent;
        // openHelpEvent != null
        boolean openHelpEventJavaLangObjectNull = false;
        // openSceneEvent
        com.mivalin.mivalin.databindingevent.OpenActivityEvent openSceneEvent = mOpenSceneEvent;



        // sourceId is the number carried by the OnClickListener that fired, and the handlers were
        // copied to locals so one click sees one value. Each case checks its handler for null and
        // does nothing if it is missing; an id outside 1 to 8 matches no case and has no effect.
        switch(sourceId) {
            // Number 1, from mineAvatar, calls uploadAvatar.callPictureSetector().
            case 1: {
                // event bind
                // uploadAvatar != null
                uploadAvatarJavaLangObjectNull = (uploadAvatar) != (null);
                // uploadAvatar != null
                if (uploadAvatarJavaLangObjectNull) {




                    uploadAvatar.callPictureSetector();
                }
                break;
            }
            // Number 2, from mboundView5, calls updateMineInfo.click().
            case 2: {
                // event bind
                // updateMineInfo != null
                updateMineInfoJavaLangObjectNull = (updateMineInfo) != (null);
                // updateMineInfo != null
                if (updateMineInfoJavaLangObjectNull) {




                    updateMineInfo.click();
                }
                break;
            }
            // Number 3, from the setting view; the local openSetingEvent holds mOpenSettingEvent.
            case 3: {
                // event bind
                // openSetingEvent != null
                openSetingEventJavaLangObjectNull = (openSetingEvent) != (null);
                // openSetingEvent != null
                if (openSetingEventJavaLangObjectNull) {




                    openSetingEvent.openActivity();
                }
                break;
            }
            // Number 4, from the scene view.
            case 4: {
                // event bind
                // openSceneEvent != null
                openSceneEventJavaLangObjectNull = (openSceneEvent) != (null);
                // openSceneEvent != null
                if (openSceneEventJavaLangObjectNull) {




                    openSceneEvent.openActivity();
                }
                break;
            }
            // Number 5, from the setPsd view, uses openPwdEvent.
            case 5: {
                // event bind
                // openPwdEvent != null
                openPwdEventJavaLangObjectNull = (openPwdEvent) != (null);
                // openPwdEvent != null
                if (openPwdEventJavaLangObjectNull) {




                    openPwdEvent.openActivity();
                }
                break;
            }
            // Number 6, from the setGesture view.
            case 6: {
                // event bind
                // openGestureEvent != null
                openGestureEventJavaLangObjectNull = (openGestureEvent) != (null);
                // openGestureEvent != null
                if (openGestureEventJavaLangObjectNull) {




                    openGestureEvent.openActivity();
                }
                break;
            }
            // Number 7, from the help view, calls openHelpEvent.click().
            case 7: {
                // event bind
                // openHelpEvent != null
                openHelpEventJavaLangObjectNull = (openHelpEvent) != (null);
                // openHelpEvent != null
                if (openHelpEventJavaLangObjectNull) {




                    openHelpEvent.click();
                }
                break;
            }
            // Number 8, from mboundView11, calls logout.logOut().
            case 8: {
                // event bind
                // logout != null
                logoutJavaLangObjectNull = (logout) != (null);
                // logout != null
                if (logoutJavaLangObjectNull) {




                    logout.logOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userNameStr
        flag 1 (0x2L): viewModel.phoneStr
        flag 2 (0x4L): viewModel.postNameStr
        flag 3 (0x8L): viewModel.telPhoneStr
        flag 4 (0x10L): openGestureEvent
        flag 5 (0x20L): openHelpEvent
        flag 6 (0x40L): logout
        flag 7 (0x80L): avatarLoadFile
        flag 8 (0x100L): openSceneEvent
        flag 9 (0x200L): uploadAvatar
        flag 10 (0x400L): updateMineInfo
        flag 11 (0x800L): openPwdEvent
        flag 12 (0x1000L): openSettingEvent
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
