/*
 * Implements LoginBinding for activity_login. It fills the logo, account and password views and
 * the openGesture visibility from a LoginViewModel's four observables, wires three click listeners
 * to the handler fields, and writes edited account and password text back into the view model.
 * Setters and observable changes set bits in mDirtyFlags under the object's lock and request a
 * rebind; executeBindings then takes the bits and updates only the views whose bits are set.
 * updateRegistration ties slots 0 to 3 to logoUrl, isShowGesture, account and pwd, so a change in
 * one arrives at onFieldChange with that slot number.
 */
package com.mivalin.mivalin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.generated.callback.OnClickListener;

public class LoginBindingImpl extends LoginBinding implements OnClickListener.Listener {

    /**
     * Only the nine guidelines are located by view id, at slots 7 to 15; slots 1 to 6 are the
     * tagged views that carry expressions or listeners.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    }
    /**
     * The bits are 0x1 logoUrl, 0x2 isShowGesture, 0x4 account and 0x8 pwd changed; 0x20 login,
     * 0x40 forgetEvent, 0x80 loginTypeEvent and 0x100 viewModel set; 0x200 full invalidation.
     * Starting at -1 keeps hasPendingBindings true until the first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public LoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array: slot 0 is the root ConstraintLayout, 1 to 6 are the
        // tagged views and 7 to 15 are the guidelines from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local field slots, one per view-model observable, match the cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.support.constraint.Guideline) bindings[7]
            , (android.support.constraint.Guideline) bindings[8]
            , (android.support.constraint.Guideline) bindings[9]
            , (android.support.constraint.Guideline) bindings[10]
            , (android.support.constraint.Guideline) bindings[11]
            , (android.support.constraint.Guideline) bindings[12]
            , (android.support.constraint.Guideline) bindings[13]
            , (android.support.constraint.Guideline) bindings[14]
            , (android.support.constraint.Guideline) bindings[15]
            , (android.support.v7.widget.AppCompatEditText) bindings[2]
            , (android.support.v7.widget.AppCompatButton) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.AppCompatEditText) bindings[3]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            );
        this.forgetPwdBt.setTag(null);
        this.loginAccount.setTag(null);
        this.loginEnter.setTag(null);
        this.loginLogo.setTag(null);
        this.loginPwd.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openGesture.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 3);
        mCallback42 = new OnClickListener(this, 2);
        mCallback41 = new OnClickListener(this, 1);
        // This runs after the listeners are created because the first bind attaches them; it only
        // schedules that bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 hits every mask in executeBindings, so the next bind recomputes all views
                // and attaches the click listeners and text watchers, which no other bit does.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8, 41, 37 and 38 are what setLogin, setForgetEvent, setLoginTypeEvent and
        // setViewModel pass to notifyPropertyChanged; any unlisted id returns false.
        if (12 == variableId) {
            setGestureEvent((com.mivalin.mivalin.databindingevent.OpenActivityEvent) variable);
        }
        else if (8 == variableId) {
            setLogin((com.mivalin.mivalin.databindingevent.LoginHandler) variable);
        }
        else if (41 == variableId) {
            setForgetEvent((com.mivalin.mivalin.databindingevent.OpenActivityEvent) variable);
        }
        else if (37 == variableId) {
            setLoginTypeEvent((com.mivalin.mivalin.databindingevent.NoParamClickEvent) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.mivalin.mivalin.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGestureEvent(@Nullable com.mivalin.mivalin.databindingevent.OpenActivityEvent GestureEvent) {
        this.mGestureEvent = GestureEvent;
    }
    @Override
    public void setLogin(@Nullable com.mivalin.mivalin.databindingevent.LoginHandler Login) {
        this.mLogin = Login;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setForgetEvent(@Nullable com.mivalin.mivalin.databindingevent.OpenActivityEvent ForgetEvent) {
        this.mForgetEvent = ForgetEvent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setLoginTypeEvent(@Nullable com.mivalin.mivalin.databindingevent.NoParamClickEvent LoginTypeEvent) {
        this.mLoginTypeEvent = LoginTypeEvent;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mivalin.mivalin.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 lies in all four observable masks, so a new view model, or null, makes the
            // next bind re-read every observable and move each registration to the new instance.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogoUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowGesture((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogoUrl(android.databinding.ObservableField<java.lang.String> ViewModelLogoUrl, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and ObservableBoolean report
        // from set; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowGesture(android.databinding.ObservableBoolean ViewModelIsShowGesture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(android.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(android.databinding.ObservableField<java.lang.String> ViewModelPwd, int fieldId) {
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
        synchronized(this) {
            // The snapshot-and-clear happens under the lock, so a change arriving during this pass
            // sets bits again and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivalin.mivalin.databindingevent.LoginHandler login = mLogin;
        com.mivalin.mivalin.databindingevent.OpenActivityEvent forgetEvent = mForgetEvent;
        com.mivalin.mivalin.databindingevent.NoParamClickEvent loginTypeEvent = mLoginTypeEvent;
        java.lang.String viewModelLogoUrlGet = null;
        java.lang.String viewModelAccountGet = null;
        com.mivalin.mivalin.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPwdGet = null;
        java.lang.Boolean viewModelIsShowGestureGet = null;
        int viewModelIsShowGestureViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowGestureGet1 = false;
        android.databinding.ObservableField<java.lang.String> viewModelLogoUrl = null;
        android.databinding.ObservableBoolean viewModelIsShowGesture = null;
        android.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        android.databinding.ObservableField<java.lang.String> viewModelPwd = null;

        // As an example, typing in loginPwd makes pwd fire and onChangeViewModelPwd sets 0x8, so
        // the next pass runs only the 0x308 block and loginPwd's setText.
        if ((dirtyFlags & 0x30fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoUrl
                        viewModelLogoUrl = viewModel.getLogoUrl();
                    }
                    // Registering on every pass replaces whatever observable slot 0 held with the
                    // current one, so a replaced view model stops driving the logo; with a null
                    // view model or logoUrl the slot holds nothing.
                    updateRegistration(0, viewModelLogoUrl);


                if (viewModelLogoUrl != null) {
                    // read viewModel.logoUrl.get()
                    viewModelLogoUrlGet = viewModelLogoUrl.get();
                }
            }

            // A null view model, a null isShowGesture or a null value all become false, which
            // gives View.GONE; only true shows openGesture.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowGesture
                        viewModelIsShowGesture = viewModel.isShowGesture();
                    }
                    updateRegistration(1, viewModelIsShowGesture);


                    if (viewModelIsShowGesture != null) {
                        // read viewModel.isShowGesture.get()
                        viewModelIsShowGestureGet = viewModelIsShowGesture.get();
                    }


                    // read viewModel.isShowGesture.get()
                    viewModelIsShowGestureGet1 = viewModelIsShowGestureGet == null ? false : viewModelIsShowGestureGet;
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelIsShowGestureGet1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.isShowGesture.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowGestureViewVISIBLEViewGONE = ((viewModelIsShowGestureGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.getAccount();
                    }
                    updateRegistration(2, viewModelAccount);


                if (viewModelAccount != null) {
                    // read viewModel.account.get()
                    viewModelAccountGet = viewModelAccount.get();
                }
            }

            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwd
                        viewModelPwd = viewModel.getPwd();
                    }
                    updateRegistration(3, viewModelPwd);


                if (viewModelPwd != null) {
                    // read viewModel.pwd.get()
                    viewModelPwdGet = viewModelPwd.get();
                }
            }
        }
        // Listeners and watchers are set only on full invalidation, and the click callbacks read
        // the handler fields when clicked, so changing a handler needs no rebinding.
        if ((dirtyFlags & 0x200L) != 0) {

            this.forgetPwdBt.setOnClickListener(mCallback42);
            // Installs loginAccountandroidTextAttrChanged as the after-change listener, so every
            // edit is written back into viewModel.account.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginAccount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginAccountandroidTextAttrChanged);
            this.loginEnter.setOnClickListener(mCallback41);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPwdandroidTextAttrChanged);
            this.openGesture.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so the value written back by the watcher does not reset the text or loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginAccount, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // This runs when logoUrl changes, when the view model is replaced or on full
            // invalidation; the url is null when either is missing, and default_logo is passed for
            // both drawable arguments.
            com.mivalin.mivalin.adapter.Adapter.loadImgUrl(this.loginLogo, viewModelLogoUrlGet, getDrawableFromResource(this.loginLogo, R.drawable.default_logo), getDrawableFromResource(this.loginLogo, R.drawable.default_logo));
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginPwd, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Applies the VISIBLE or GONE value computed above, only when isShowGesture, the view
            // model or everything is dirty.
            this.openGesture.setVisibility(viewModelIsShowGestureViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // loginTypeEvent != null
        boolean loginTypeEventJavaLangObjectNull = false;
        // loginTypeEvent
        com.mivalin.mivalin.databindingevent.NoParamClickEvent loginTypeEvent = mLoginTypeEvent;
        // forgetEvent != null
        boolean forgetEventJavaLangObjectNull = false;
        // forgetEvent
        com.mivalin.mivalin.databindingevent.OpenActivityEvent forgetEvent = mForgetEvent;
        // login != null
        boolean loginJavaLangObjectNull = false;
        // login
        com.mivalin.mivalin.databindingevent.LoginHandler login = mLogin;



        // sourceId is the id each OnClickListener was built with; if the matching handler is still
        // null at click time, the click does nothing.
        switch(sourceId) {
            case 3: {
                // loginTypeEvent != null
                loginTypeEventJavaLangObjectNull = (loginTypeEvent) != (null);
                // loginTypeEvent != null
                if (loginTypeEventJavaLangObjectNull) {
                    loginTypeEvent.click();
                }
                break;
            }
            case 2: {
                // forgetEvent != null
                forgetEventJavaLangObjectNull = (forgetEvent) != (null);
                // forgetEvent != null
                if (forgetEventJavaLangObjectNull) {
                    forgetEvent.openActivity();
                }
                break;
            }
            case 1: {
                // login != null
                loginJavaLangObjectNull = (login) != (null);
                // login != null
                if (loginJavaLangObjectNull) {
                    login.logining();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener loginAccountandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Field initializers run after the super call and before the constructor body, so this
        // listener exists before invalidateAll. On each edit it copies the text into
        // viewModel.account, or does nothing when the view model or its account field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModel.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(loginAccount);
            // viewModel
            com.mivalin.mivalin.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.account
            android.databinding.ObservableField<java.lang.String> viewModelAccount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAccount = viewModel.getAccount();

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {




                    // set notifies account's observers, which sets 0x4 through
                    // onChangeViewModelAccount and triggers a rebind that finds the text
                    // unchanged.
                    viewModelAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener loginPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // This is the same write-back for the password field, into viewModel.pwd.
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.get()
            //         is viewModel.pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(loginPwd);
            // viewModel.pwd != null
            boolean viewModelPwdJavaLangObjectNull = false;
            // viewModel.pwd
            android.databinding.ObservableField<java.lang.String> viewModelPwd = null;
            // viewModel
            com.mivalin.mivalin.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwd = viewModel.getPwd();

                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {




                    // Notifying pwd's observers sets 0x8 through onChangeViewModelPwd.
                    viewModelPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
