/*
 * Binds the mine-info layout to four variables: a MineModel, a MineInfoViewModel, an avatar File
 * and a SelectPictureHandler. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock and requests a rebind. Changes to the view model's three ObservableField strings
 * arrive through onFieldChange and set their own bits. executeBindings takes a snapshot of the
 * flags, clears them and updates only the views whose mask matches. Text typed into the address,
 * email and phone fields flows back into the view model through three inverse listeners, and a tap
 * on the avatar reaches the picture handler through _internalCallbackOnClick.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.generated.callback.OnClickListener;

public class ActivityMineInfoBindingImpl extends ActivityMineInfoBinding implements com.mivalin.mivalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the six decor_line views binding slots 8 to 13, so mapBindings places them in the
        // array the private constructor reads even though no expression binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.decor_line1, 8);
        sViewsWithIds.put(R.id.decor_line2, 9);
        sViewsWithIds.put(R.id.decor_line3, 10);
        sViewsWithIds.put(R.id.decor_line4, 11);
        sViewsWithIds.put(R.id.decor_line5, 12);
        sViewsWithIds.put(R.id.decor_line6, 13);
    }

    /**
     * Runs on each text change in mineInfoAddress and copies the current text into
     * viewModel.adress. If the view model or its adress field is null, the edit stays only in the
     * view. The set fires onFieldChange with slot 2, which marks 0x4 and schedules a pass that
     * writes the text back through setText.
     */
    private InverseBindingListener mineInfoAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.adress.get()
            //         is viewModel.adress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mineInfoAddress);
            // localize variables
            // viewModel.adress != null
            boolean viewModelAdressJavaLangObjectNull = false;
            // viewModel.adress
            android.databinding.ObservableField<java.lang.String> viewModelAdress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mivalin.mivalin.viewmodel.MineInfoViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAdress = viewModel.getAdress();

                viewModelAdressJavaLangObjectNull = (viewModelAdress) != (null);
                if (viewModelAdressJavaLangObjectNull) {




                    viewModelAdress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same as the address listener for mineInfoEmail and viewModel.email. The write-back
     * goes through slot 0 and bit 0x1.
     */
    private InverseBindingListener mineInfoEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mineInfoEmail);
            // localize variables
            // viewModel.email
            android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mivalin.mivalin.viewmodel.MineInfoViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same for mineInfoPhone and viewModel.phone. The write-back goes through slot 1 and
     * bit 0x2.
     */
    private InverseBindingListener mineInfoPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mineInfoPhone);
            // localize variables
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.mivalin.mivalin.viewmodel.MineInfoViewModel viewModel = mViewModel;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback22;

    /**
     * mapBindings walks the root view and fills a 14-entry array. Slots 0 to 7 come from the
     * layout's binding tags and slots 8 to 13 come from sViewsWithIds.
     */
    public ActivityMineInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMineInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch. It matches local field
        // ids 0 to 2 in onFieldChange and updateRegistration. The views follow in the order the
        // base class constructor expects.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.support.v7.widget.AppCompatEditText) bindings[6]
            , (android.support.v7.widget.AppCompatEditText) bindings[7]
            , (android.support.v7.widget.AppCompatEditText) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find each view, so the views keep no
        // lookup tags once they are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mineAvatar.setTag(null);
        this.mineInfoAddress.setTag(null);
        this.mineInfoEmail.setTag(null);
        this.mineInfoPhone.setTag(null);
        // Links the root view to this binding object, so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        // Schedules the first full bind, which also replaces the all-ones initial value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 has no variable of its own. Every mask in executeBindings (0xc7, 0xc1,
                // 0xc2, 0xc4, 0x90, 0x88, 0x80) includes it, so this one bit forces every block to
                // run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because the layout has no included
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its numeric id. An unknown id returns false, so the caller can tell
        // the variable does not belong to this layout. A value of the wrong type throws
        // ClassCastException from the cast.
        if (39 == variableId) {
            setAvatarLoadFile((java.io.File) variable);
        }
        else if (25 == variableId) {
            setInfo((com.mivalin.mivalin.model.MineModel) variable);
        }
        else if (4 == variableId) {
            setUploadAvatar((com.mivalin.mivalin.databindingevent.SelectPictureHandler) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.mivalin.mivalin.viewmodel.MineInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarLoadFile(@Nullable java.io.File AvatarLoadFile) {
        this.mAvatarLoadFile = AvatarLoadFile;
        synchronized(this) {
            // Bit 0x8 matches only the 0x88 mask, so a new file reloads the avatar image and
            // touches no other view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable com.mivalin.mivalin.model.MineModel Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x10 matches the 0x90 mask. That rereads all seven MineModel getters and resets
            // the three texts, the avatar URL and the three hints together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setUploadAvatar(@Nullable com.mivalin.mivalin.databindingevent.SelectPictureHandler UploadAvatar) {
        this.mUploadAvatar = UploadAvatar;
        synchronized(this) {
            // No mask in executeBindings tests 0x20, so this bit causes no view work. The click
            // handler reads mUploadAvatar at tap time, so a new handler takes effect without a
            // rebind.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mivalin.mivalin.viewmodel.MineInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of 0xc1, 0xc2 and 0xc4. A new view model therefore rereads all
            // three observable fields and moves the change listeners to them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is email, 1 is phone and 2 is
        // adress. Returning true tells the base class to schedule a rebind. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAdress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(android.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // ObservableField reports a set with fieldId 0. Any other field id is ignored and asks for
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdress(android.databinding.ObservableField<java.lang.String> ViewModelAdress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock, so a change made while views update sets
        // fresh bits for another pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        // viewModel.email.get()
        java.lang.String viewModelEmailGet = null;
        // viewModel.email
        android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;
        // info.postName
        java.lang.String infoPostName = null;
        // viewModel
        com.mivalin.mivalin.viewmodel.MineInfoViewModel viewModel = mViewModel;
        // info.avatar
        java.lang.String infoAvatar = null;
        // info
        com.mivalin.mivalin.model.MineModel info = mInfo;
        // info.address
        java.lang.String infoAddress = null;
        // uploadAvatar
        com.mivalin.mivalin.databindingevent.SelectPictureHandler uploadAvatar = mUploadAvatar;
        // info.email
        java.lang.String infoEmail = null;
        // viewModel.phone
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        // info.phoneNo
        java.lang.String infoPhoneNo = null;
        // info.userName
        java.lang.String infoUserName = null;
        // info.orgName
        java.lang.String infoOrgName = null;
        // viewModel.adress.get()
        java.lang.String viewModelAdressGet = null;
        // viewModel.adress
        android.databinding.ObservableField<java.lang.String> viewModelAdress = null;
        // avatarLoadFile
        java.io.File avatarLoadFile = mAvatarLoadFile;

        // 0xc7 covers the three field bits, the viewModel bit and the full-rebind bit. For
        // example, after viewModel.email.set only 0x1 is set: 0x1 & 0xc1 is nonzero while 0x1 &
        // 0xc2 and 0x1 & 0xc4 are zero, so only the email text is read and written.
        if ((dirtyFlags & 0xc7L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Moves the slot 0 listener onto the current email field, or drops it when the
                    // field is null. It runs even when the view model is null, so a field from an
                    // earlier view model stops sending changes.
                    updateRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Moves the slot 1 listener onto the current phone field, in the same way as
                    // for email.
                    updateRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adress
                        viewModelAdress = viewModel.getAdress();
                    }
                    // Moves the slot 2 listener onto the current adress field.
                    updateRegistration(2, viewModelAdress);


                    if (viewModelAdress != null) {
                        // read viewModel.adress.get()
                        viewModelAdressGet = viewModelAdress.get();
                    }
            }
        }
        // With a null info every value stays null, so the three text views and the three hints are
        // set to null.
        if ((dirtyFlags & 0x90L) != 0) {



                if (info != null) {
                    // read info.postName
                    infoPostName = info.getPostName();
                    // read info.avatar
                    infoAvatar = info.getAvatar();
                    // read info.address
                    infoAddress = info.getAddress();
                    // read info.email
                    infoEmail = info.getEmail();
                    // read info.phoneNo
                    infoPhoneNo = info.getPhoneNo();
                    // read info.userName
                    infoUserName = info.getUserName();
                    // read info.orgName
                    infoOrgName = info.getOrgName();
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The name, organisation and post texts come only from MineModel.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoOrgName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoPostName);
            // Hands the avatar URL and the defualt_avatar drawable to Adapter.loadImgUrl for
            // mineAvatar.
            com.mivalin.mivalin.adapter.Adapter.loadImgUrl(this.mineAvatar, infoAvatar, (android.graphics.drawable.Drawable)null, getDrawableFromResource(this.mineAvatar, R.drawable.defualt_avatar));
            // The edit fields show MineModel values as hints while their text comes from the view
            // model. An empty view-model field therefore shows the stored value as a hint.
            this.mineInfoAddress.setHint(infoAddress);
            this.mineInfoEmail.setHint(infoEmail);
            this.mineInfoPhone.setHint(infoPhoneNo);
        }
        // In a full rebind this runs after loadImgUrl in the same pass, so the file load on
        // mineAvatar is issued after the URL load.
        if ((dirtyFlags & 0x88L) != 0) {

            com.mivalin.mivalin.adapter.Adapter.loadImgFile(this.mineAvatar, avatarLoadFile);
        }
        // The click listener and the three text watchers do not depend on any variable, so they
        // are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mineAvatar.setOnClickListener(mCallback22);
            // Gives the address field only the inverse listener. No before, on or after hooks are
            // supplied.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mineInfoAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mineInfoAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mineInfoEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mineInfoEmailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mineInfoPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mineInfoPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // viewModelAdressGet stays null when the view model or its field is null, so the
            // field's text is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mineInfoAddress, viewModelAdressGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mineInfoEmail, viewModelEmailGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mineInfoPhone, viewModelPhoneGet);
        }
    }

    /**
     * Reads mUploadAvatar at tap time. When it is null the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // uploadAvatar != null
        boolean uploadAvatarJavaLangObjectNull = false;
        // uploadAvatar
        com.mivalin.mivalin.databindingevent.SelectPictureHandler uploadAvatar = mUploadAvatar;



        uploadAvatarJavaLangObjectNull = (uploadAvatar) != (null);
        if (uploadAvatarJavaLangObjectNull) {
            uploadAvatar.callPictureSetector();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.adress
        flag 3 (0x8L): avatarLoadFile
        flag 4 (0x10L): info
        flag 5 (0x20L): uploadAvatar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
