/*
 * Implements the phone-login binding. A static table maps view ids to slots in a bindings array,
 * and the constructor takes views from that array, clears their tags, creates four click callbacks
 * and calls invalidateAll. Each setter or observable change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears those bits under the object lock, reads
 * only the view-model fields whose bits are set, and pushes the values into the views. Text typed
 * into loginCode flows back into viewModel.codeStr through an inverse listener, and clicks arrive
 * in _internalCallbackOnClick keyed by source ids 1 to 4.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.R;

/**
 * Implementing Listener lets each OnClickListener built below call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityLoginPhoneBindingImpl extends ActivityLoginPhoneBinding implements com.mivalin.mivalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views get slots 7 to 17 of the 18-slot bindings array. Slots 0 to 6 hold the root and
     * the views that carry bound values, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line1, 7);
        sViewsWithIds.put(R.id.guide_line2, 8);
        sViewsWithIds.put(R.id.guide_line3, 9);
        sViewsWithIds.put(R.id.guide_line4, 10);
        sViewsWithIds.put(R.id.guide_line5, 11);
        sViewsWithIds.put(R.id.guide_line6, 12);
        sViewsWithIds.put(R.id.guide_line7, 13);
        sViewsWithIds.put(R.id.guide_line8, 14);
        sViewsWithIds.put(R.id.guide_line9, 15);
        sViewsWithIds.put(R.id.guide_line10, 16);
        sViewsWithIds.put(R.id.login_phone_avatar, 17);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Shows viewModel.phoneStr.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    /**
     * Button whose clicks go through source id 2 to mLogin.logining().
     */
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView4;
    /**
     * Clicks go through source id 3 to mForgetEvent.openActivity().
     */
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView5;
    /**
     * Clicks go through source id 4 to mAccountEvent.openActivityAndFinish().
     */
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Field names do not follow source ids: mCallback9 is id 1, mCallback10 is id 2, mCallback11
     * is id 3 and mCallback12 is id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener loginCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when loginCode's text changes; the watcher is attached on the first binding pass.
        // It copies the current text into viewModel.codeStr, and that set notifies this binding,
        // so flag 0x2 is raised and the next pass writes the same string back through setText.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeStr.value
            //         is viewModel.codeStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(loginCode);
            // localize variables for thread safety
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mivalin.mivalin.viewmodel.LoginPhoneViewModel viewModel = mViewModel;
            // viewModel.codeStr
            android.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a null codeStr, the typed text is dropped and nothing is
            // stored.
            if (viewModelJavaLangObjectNull) {


                viewModelCodeStr = viewModel.getCodeStr();

                boolean viewModelCodeStrJavaLangObjectNull = (viewModelCodeStr) != (null);
                if (viewModelCodeStrJavaLangObjectNull) {




                    viewModelCodeStr.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills an 18-element array, which the private constructor
     * reads by fixed index.
     */
    public ActivityLoginPhoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPhoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching local field ids 0 to 3 in onFieldChange.
        // Indices must agree with sViewsWithIds; for example, guideLine10 is slot 16 because
        // R.id.guide_line10 was put at 16.
        super(bindingComponent, root, 4
            , (android.support.constraint.Guideline) bindings[7]
            , (android.support.constraint.Guideline) bindings[16]
            , (android.support.constraint.Guideline) bindings[8]
            , (android.support.constraint.Guideline) bindings[9]
            , (android.support.constraint.Guideline) bindings[10]
            , (android.support.constraint.Guideline) bindings[11]
            , (android.support.constraint.Guideline) bindings[12]
            , (android.support.constraint.Guideline) bindings[13]
            , (android.support.constraint.Guideline) bindings[14]
            , (android.support.constraint.Guideline) bindings[15]
            , (android.support.v7.widget.AppCompatEditText) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (android.support.v7.widget.AppCompatTextView) bindings[3]
            );
        this.loginCode.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.phoneLoginGetCode.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback9 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 2);
        // Ends construction with every flag raised, so the first pass fills all views and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9. Every mask in executeBindings includes it, so it reruns all
                // sections, including the one-time listener setup.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x200, counts as pending; the lock keeps the read
            // consistent with setters on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setGetCodeEvent((com.mivalin.mivalin.databindingevent.NoParamClickEvent) variable);
        }
        else if (8 == variableId) {
            setLogin((com.mivalin.mivalin.databindingevent.LoginHandler) variable);
        }
        else if (10 == variableId) {
            setAccountEvent((com.mivalin.mivalin.databindingevent.OpenActivityEvent) variable);
        }
        else if (41 == variableId) {
            setForgetEvent((com.mivalin.mivalin.databindingevent.OpenActivityEvent) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.mivalin.mivalin.viewmodel.LoginPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGetCodeEvent(@Nullable com.mivalin.mivalin.databindingevent.NoParamClickEvent GetCodeEvent) {
        // Stores the handler, raises flag 0x10, notifies property 31 (the id setVariable maps
        // here) and schedules a rebind. No view reads this field during binding. The click
        // callback reads it at click time, so a new handler works even before the rebind runs.
        this.mGetCodeEvent = GetCodeEvent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setLogin(@Nullable com.mivalin.mivalin.databindingevent.LoginHandler Login) {
        // Flag 0x20 matches no section in executeBindings, so the rebind changes no views; clicks
        // read mLogin directly.
        this.mLogin = Login;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAccountEvent(@Nullable com.mivalin.mivalin.databindingevent.OpenActivityEvent AccountEvent) {
        this.mAccountEvent = AccountEvent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setForgetEvent(@Nullable com.mivalin.mivalin.databindingevent.OpenActivityEvent ForgetEvent) {
        this.mForgetEvent = ForgetEvent;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mivalin.mivalin.viewmodel.LoginPhoneViewModel ViewModel) {
        // Flag 0x100 sits in every view-model mask, so the next pass rereads all four observable
        // fields from the new model and re-registers listeners on them. Passing null unregisters
        // them, clears the three bound texts and disables phoneLoginGetCode.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVerifyText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVerifyEnable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVerifyText(android.databinding.ObservableField<java.lang.String> ViewModelVerifyText, int fieldId) {
        // fieldId 0 means the whole observable value changed. Any other id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeStr(android.databinding.ObservableField<java.lang.String> ViewModelCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneStr(android.databinding.ObservableField<java.lang.String> ViewModelPhoneStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyEnable(android.databinding.ObservableBoolean ViewModelVerifyEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a bit raised by another thread during this pass
        // is kept for the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerifyTextGet = null;
        com.mivalin.mivalin.databindingevent.NoParamClickEvent GetCodeEvent = mGetCodeEvent;
        com.mivalin.mivalin.databindingevent.LoginHandler Login = mLogin;
        com.mivalin.mivalin.databindingevent.OpenActivityEvent AccountEvent = mAccountEvent;
        com.mivalin.mivalin.databindingevent.OpenActivityEvent ForgetEvent = mForgetEvent;
        android.databinding.ObservableField<java.lang.String> viewModelCodeStr = null;
        java.lang.String viewModelCodeStrGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneStr = null;
        java.lang.String viewModelPhoneStrGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelVerifyText = null;
        com.mivalin.mivalin.viewmodel.LoginPhoneViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelVerifyEnable = null;
        boolean viewModelVerifyEnableGet = false;

        // 0x30f covers the four field bits plus flags 8 and 9. If only handler bits (0x10 to 0x80)
        // are set, no section of this method changes a view.
        if ((dirtyFlags & 0x30fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyText
                        viewModelVerifyText = viewModel.getVerifyText();
                    }
                    // Moves listener slot 0 to the current verifyText object, or removes it when
                    // null, so a replaced field object stops triggering rebinds.
                    updateRegistration(0, viewModelVerifyText);


                    if (viewModelVerifyText != null) {
                        // read viewModel.verifyText.get()
                        viewModelVerifyTextGet = viewModelVerifyText.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeStr
                        viewModelCodeStr = viewModel.getCodeStr();
                    }
                    updateRegistration(1, viewModelCodeStr);


                    if (viewModelCodeStr != null) {
                        // read viewModel.codeStr.get()
                        viewModelCodeStrGet = viewModelCodeStr.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneStr
                        viewModelPhoneStr = viewModel.getPhoneStr();
                    }
                    updateRegistration(2, viewModelPhoneStr);


                    if (viewModelPhoneStr != null) {
                        // read viewModel.phoneStr.get()
                        viewModelPhoneStrGet = viewModelPhoneStr.get();
                    }
            }
            // Example: when verifyEnable alone changes, only flag 0x8 is set, so this block and
            // the setEnabled block below are the only ones that run.
            if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.verifyEnable
                            viewModelVerifyEnable = viewModel.getVerifyEnable();
                        }
                        updateRegistration(3, viewModelVerifyEnable);


                        if (viewModelVerifyEnable != null) {
                            // read viewModel.verifyEnable.get()
                            viewModelVerifyEnableGet = viewModelVerifyEnable.get();
                        }
            }
        }
        // Example: after codeStr.set("1234"), flag 0x2 alone is set, so loginCode receives "1234"
        // and the other views are left alone.
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginCode, viewModelCodeStrGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only on flag 9, so the watcher and the four click listeners are attached once
            // per invalidateAll and not on every value change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginCodeandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback10);
            this.mboundView5.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
            this.phoneLoginGetCode.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneStrGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // A null view model or null verifyEnable leaves the default false, which disables the
            // get-code view.
            this.phoneLoginGetCode.setEnabled(viewModelVerifyEnableGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // A null verifyText object or value passes null to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneLoginGetCode, viewModelVerifyTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the number each OnClickListener was built with. Each case reads its handler
        // at click time, and a null handler makes the click do nothing. The clicked view argument
        // is unused.
        switch(sourceId) {
            case 1: {

                    com.mivalin.mivalin.databindingevent.NoParamClickEvent getCodeEventNull = mGetCodeEvent;




                boolean getCodeEventNullJavaLangObjectNull = (getCodeEventNull) != (null);
                if (getCodeEventNullJavaLangObjectNull) {




                    getCodeEventNull.click();
                }
                break;
            }
            case 2: {

                    com.mivalin.mivalin.databindingevent.LoginHandler loginNull = mLogin;




                boolean loginNullJavaLangObjectNull = (loginNull) != (null);
                if (loginNullJavaLangObjectNull) {




                    loginNull.logining();
                }
                break;
            }
            case 3: {

                    com.mivalin.mivalin.databindingevent.OpenActivityEvent forgetEventNull = mForgetEvent;




                boolean forgetEventNullJavaLangObjectNull = (forgetEventNull) != (null);
                if (forgetEventNullJavaLangObjectNull) {




                    forgetEventNull.openActivity();
                }
                break;
            }
            // Id 4 comes from mboundView6 and calls openActivityAndFinish, whereas id 3 calls
            // openActivity.
            case 4: {

                    com.mivalin.mivalin.databindingevent.OpenActivityEvent accountEventNull = mAccountEvent;




                boolean accountEventNullJavaLangObjectNull = (accountEventNull) != (null);
                if (accountEventNullJavaLangObjectNull) {




                    accountEventNull.openActivityAndFinish();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.verifyText
        flag 1 (0x2L): viewModel.codeStr
        flag 2 (0x4L): viewModel.phoneStr
        flag 3 (0x8L): viewModel.verifyEnable
        flag 4 (0x10L): getCodeEvent
        flag 5 (0x20L): login
        flag 6 (0x40L): accountEvent
        flag 7 (0x80L): forgetEvent
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
