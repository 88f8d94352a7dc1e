/*
 * Keeps a layout's views in step with a ForgetPwdViewModel in both directions. executeBindings
 * copies the view model's phone, pwd, pwdRep and verifyCode fields into four edit texts, and its
 * verifyText and verifyEnable into forgetGetVerify. Four InverseBindingListeners write typed text
 * back into the same fields. Changes are tracked as bits in mDirtyFlags: the setters and
 * onFieldChange OR in bits, requestRebind schedules executeBindings, and executeBindings takes and
 * clears the bits under the lock before touching any view. Two click callbacks send taps through
 * _internalCallbackOnClick to the requestVerifyCodeEvent and confirmEvent handlers, which are read
 * at the moment of the tap.
 */
package com.mivalin.mivalin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.R;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding implements com.mivalin.mivalin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 7 to 9 in the bindings
        // array; mapBindings fills those slots by id, and the constructor passes them on to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.decoration1, 7);
        sViewsWithIds.put(R.id.decoration2, 8);
        sViewsWithIds.put(R.id.decoration3, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Edit text for viewModel.phone (bindings slot 1); mboundView1androidTextAttrChanged writes
     * edits back.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView1;
    /**
     * Edit text for viewModel.pwd (slot 2), paired with mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView2;
    /**
     * Edit text for viewModel.pwdRep (slot 3), paired with mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView3;
    /**
     * Edit text for viewModel.verifyCode (slot 4), paired with mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView4;
    /**
     * Tap target for confirmEvent; it gets mCallback4 (source id 2) on a full bind.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView6;
    // listeners
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs after each edit of mboundView1, through the text watcher installed in
        // executeBindings. It reads the current text and stores it in viewModel.phone. The store
        // fires onChangeViewModelPhone, which sets bit 0x1 and schedules a rebind that writes the
        // same text back; TextViewBindingAdapter.setText leaves the view alone when the text is
        // unchanged, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.mivalin.mivalin.viewmodel.ForgetPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // The view model is copied to a local first so one consistent reference is both
            // checked and used. With no view model, or a null phone field, the typed text is
            // dropped and not kept anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.phone
                android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull = false;
                viewModelPhone = viewModel.getPhone();
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    // Setting the field, rather than building a new one, keeps the slot-0
                    // registration from executeBindings pointing at the same ObservableField.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the phone listener, for mboundView2 and viewModel.pwd; the store lands in
     * slot 4, bit 0x10.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.get()
            //         is viewModel.pwd.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.mivalin.mivalin.viewmodel.ForgetPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.pwd
                android.databinding.ObservableField<java.lang.String> viewModelPwd = null;
                // viewModel.pwd != null
                boolean viewModelPwdJavaLangObjectNull = false;
                viewModelPwd = viewModel.getPwd();
                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {
                    viewModelPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for mboundView3 and viewModel.pwdRep; the store lands in slot 3, bit 0x8.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwdRep.get()
            //         is viewModel.pwdRep.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.mivalin.mivalin.viewmodel.ForgetPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pwdRep
            android.databinding.ObservableField<java.lang.String> viewModelPwdRep = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPwdRep = viewModel.getPwdRep();
                if ((viewModelPwdRep) != (null)) {
                    viewModelPwdRep.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for mboundView4 and viewModel.verifyCode; the store lands in slot 2, bit
     * 0x4.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode
            android.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
            // viewModel
            com.mivalin.mivalin.viewmodel.ForgetPwdViewModel viewModel = mViewModel;

            // A null view model or a null verifyCode field silently discards the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVerifyCode = viewModel.getVerifyCode();
                if ((viewModelVerifyCode) != (null)) {
                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 10-slot array: slots 0 to 6 come from the
     * layout's binding tags, and slots 7 to 9 come from sViewsWithIds.
     */
    public ActivityForgetPwdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots; executeBindings uses slots 0 to 5,
        // one per watched field. bindings[5] is the view kept in the superclass as
        // forgetGetVerify.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            );
        // Clearing the tags that mapBindings used to find each view leaves the views' tags free.
        this.forgetGetVerify.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.support.v7.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on. The
        // callbacks are built here but only attached to views in the first full pass of
        // executeBindings.
        mCallback3 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 1);
        // Must come last, after every view field and callback is assigned, because the pass it
        // schedules uses all of them.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x200, which also replaces the all-ones starting value. 0x200 is
     * part of every mask tested in executeBindings, so the next pass rereads every field and
     * reattaches all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the bits.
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
     * Routes ids 36, 32 and 38 to the typed setters; these are the same ids the setters pass to
     * notifyPropertyChanged. Any other id returns false and leaves the binding untouched. A value
     * of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setConfirmEvent((com.mivalin.mivalin.databindingevent.NoParamClickEvent) variable);
        }
        else if (32 == variableId) {
            setRequestVerifyCodeEvent((com.mivalin.mivalin.databindingevent.NoParamClickEvent) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.mivalin.mivalin.viewmodel.ForgetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in none of the masks executeBindings tests, so the pass it schedules changes no
     * view. The new handler still takes effect at once, because _internalCallbackOnClick reads
     * mConfirmEvent at tap time.
     */
    @Override
    public void setConfirmEvent(@Nullable com.mivalin.mivalin.databindingevent.NoParamClickEvent ConfirmEvent) {
        this.mConfirmEvent = ConfirmEvent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Like setConfirmEvent: bit 0x80 changes no view, and the handler is read at tap time.
     */
    @Override
    public void setRequestVerifyCodeEvent(@Nullable com.mivalin.mivalin.databindingevent.NoParamClickEvent RequestVerifyCodeEvent) {
        this.mRequestVerifyCodeEvent = RequestVerifyCodeEvent;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in all six view-model masks (0x301 to 0x320), so replacing the view model
     * rereads and re-registers every field. With null, the edit texts and forgetGetVerify receive
     * null text, and forgetGetVerify is disabled because verifyEnable falls back to false.
     */
    @Override
    public void setViewModel(@Nullable com.mivalin.mivalin.viewmodel.ForgetPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 phone, 1
     * verifyText, 2 verifyCode, 3 pwdRep, 4 pwd, 5 verifyEnable. Any other slot returns false. A
     * true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVerifyCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPwdRep((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVerifyEnable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which an ObservableField reports when its value is set, marks bit 0x1; any
     * other id returns false and causes no rebind. Example: viewModel.phone.set("123") arrives
     * here through slot 0, sets 0x1, and the next pass matches 0x301 and only updates mboundView1.
     */
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyText(android.databinding.ObservableField<java.lang.String> ViewModelVerifyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(android.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdRep(android.databinding.ObservableField<java.lang.String> ViewModelPwdRep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(android.databinding.ObservableField<java.lang.String> ViewModelPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ObservableBoolean case follows the same rule, marking bit 0x20 so that only the
     * setEnabled step in executeBindings reruns.
     */
    private boolean onChangeViewModelVerifyEnable(android.databinding.ObservableBoolean ViewModelVerifyEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshot and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelVerifyEnableGet = false;
        java.lang.String viewModelVerifyCodeGet = null;
        java.lang.String viewModelVerifyTextGet = null;
        java.lang.String viewModelPhoneGet = null;
        com.mivalin.mivalin.databindingevent.NoParamClickEvent confirmEvent = mConfirmEvent;
        com.mivalin.mivalin.databindingevent.NoParamClickEvent requestVerifyCodeEvent = mRequestVerifyCodeEvent;
        com.mivalin.mivalin.viewmodel.ForgetPwdViewModel viewModel = mViewModel;
        java.lang.String viewModelPwdRepGet = null;
        java.lang.String viewModelPwdGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        android.databinding.ObservableField<java.lang.String> viewModelVerifyText = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        android.databinding.ObservableBoolean viewModelVerifyEnable = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        // viewModel.phone != null
        boolean viewModelPhoneJavaLangObjectNull = false;
        // viewModel.verifyEnable != null
        boolean viewModelVerifyEnableJavaLangObjectNull = false;
        // viewModel.verifyText != null
        boolean viewModelVerifyTextJavaLangObjectNull = false;
        android.databinding.ObservableField<java.lang.String> viewModelPwdRep = null;
        // viewModel.verifyCode != null
        boolean viewModelVerifyCodeJavaLangObjectNull = false;
        android.databinding.ObservableField<java.lang.String> viewModelPwd = null;
        // viewModel.pwdRep != null
        boolean viewModelPwdRepJavaLangObjectNull = false;
        // viewModel.pwd != null
        boolean viewModelPwdJavaLangObjectNull = false;



        // 0x33f is the union of the six field masks. When only event bits are dirty (for example
        // 0x40 alone), the view model is not read at all.
        if ((dirtyFlags & 0x33fL) != 0) {


                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

            // 0x301 covers a change to phone itself, a new view model (0x100) and a full
            // invalidate (0x200). Example: setViewModel sets 0x100, so this block and all five
            // that follow run.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Moves the slot-0 listener to the current phone field, or drops it when that
                    // field is null. A replaced view model's old field then no longer triggers
                    // rebinds.
                    updateRegistration(0, viewModelPhone);
                    // read viewModel.phone != null
                    viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                    if (viewModelPhoneJavaLangObjectNull) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // verifyText only feeds forgetGetVerify's text below; it is registered in slot 1 and
            // never written back from the view.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.verifyText
                        viewModelVerifyText = viewModel.getVerifyText();
                    }
                    updateRegistration(1, viewModelVerifyText);
                    // read viewModel.verifyText != null
                    viewModelVerifyTextJavaLangObjectNull = (viewModelVerifyText) != (null);
                    if (viewModelVerifyTextJavaLangObjectNull) {
                        // read viewModel.verifyText.get()
                        viewModelVerifyTextGet = viewModelVerifyText.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.getVerifyCode();
                    }
                    updateRegistration(2, viewModelVerifyCode);
                    // read viewModel.verifyCode != null
                    viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                    if (viewModelVerifyCodeJavaLangObjectNull) {
                        // read viewModel.verifyCode.get()
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.pwdRep
                        viewModelPwdRep = viewModel.getPwdRep();
                    }
                    updateRegistration(3, viewModelPwdRep);
                    // read viewModel.pwdRep != null
                    viewModelPwdRepJavaLangObjectNull = (viewModelPwdRep) != (null);
                    if (viewModelPwdRepJavaLangObjectNull) {
                        // read viewModel.pwdRep.get()
                        viewModelPwdRepGet = viewModelPwdRep.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.pwd
                        viewModelPwd = viewModel.getPwd();
                    }
                    updateRegistration(4, viewModelPwd);
                    // read viewModel.pwd != null
                    viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                    if (viewModelPwdJavaLangObjectNull) {
                        // read viewModel.pwd.get()
                        viewModelPwdGet = viewModelPwd.get();
                    }
            }
            // verifyEnable defaults to false, so a missing view model or field leaves
            // forgetGetVerify disabled.
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.verifyEnable
                        viewModelVerifyEnable = viewModel.getVerifyEnable();
                    }
                    updateRegistration(5, viewModelVerifyEnable);
                    // read viewModel.verifyEnable != null
                    viewModelVerifyEnableJavaLangObjectNull = (viewModelVerifyEnable) != (null);
                    if (viewModelVerifyEnableJavaLangObjectNull) {
                        // read viewModel.verifyEnable.get()
                        viewModelVerifyEnableGet = viewModelVerifyEnable.get();
                    }
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.forgetGetVerify.setEnabled(viewModelVerifyEnableGet);
        }
        // Only invalidateAll sets 0x200, so the click listeners and text watchers are attached
        // once per full invalidation and not on every field change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.forgetGetVerify.setOnClickListener(mCallback3);
            // The watcher calls the inverse listener after each text change. The null
            // before/on/after callbacks mean nothing else is notified.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback4);
        }
        // Each setText runs only when its own field, the view model or a full invalidate is dirty.
        // TextViewBindingAdapter skips text equal to what the view already shows, so text echoed
        // back from the inverse listeners is not set again.
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.forgetGetVerify, viewModelVerifyTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPwdRepGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVerifyCodeGet);
        }
    }
    /**
     * Called by the OnClickListener instances with the id they were created with: 1
     * (forgetGetVerify) fires requestVerifyCodeEvent and 2 (mboundView6) fires confirmEvent. Each
     * handler is read from its field at tap time. A null handler makes the tap do nothing, and
     * other ids fall through the switch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // confirmEvent != null
        boolean confirmEventJavaLangObjectNull = false;
        // requestVerifyCodeEvent
        com.mivalin.mivalin.databindingevent.NoParamClickEvent requestVerifyCodeEvent = null;
        // requestVerifyCodeEvent != null
        boolean requestVerifyCodeEventJavaLangObjectNull = false;
        // confirmEvent
        com.mivalin.mivalin.databindingevent.NoParamClickEvent confirmEvent = null;



        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // requestVerifyCodeEvent
                requestVerifyCodeEvent = mRequestVerifyCodeEvent;


                // requestVerifyCodeEvent != null
                requestVerifyCodeEventJavaLangObjectNull = (requestVerifyCodeEvent) != (null);
                if (requestVerifyCodeEventJavaLangObjectNull) {




                    requestVerifyCodeEvent.click();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // confirmEvent
                confirmEvent = mConfirmEvent;


                // confirmEvent != null
                confirmEventJavaLangObjectNull = (confirmEvent) != (null);
                if (confirmEventJavaLangObjectNull) {




                    confirmEvent.click();
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Created once in the constructor and never replaced; executeBindings attaches mCallback3 to
     * forgetGetVerify and mCallback4 to mboundView6.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.verifyText
        flag 2 (0x4L): viewModel.verifyCode
        flag 3 (0x8L): viewModel.pwdRep
        flag 4 (0x10L): viewModel.pwd
        flag 5 (0x20L): viewModel.verifyEnable
        flag 6 (0x40L): confirmEvent
        flag 7 (0x80L): requestVerifyCodeEvent
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
