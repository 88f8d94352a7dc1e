/*
 * Binds the password-change screen's views to an UploadPwdViewModel and four click-event objects,
 * in both directions. Setters and observable-change callbacks OR bits into the shared mDirtyFlags
 * under a lock and request a rebind. executeBindings then snapshots and clears those bits and
 * refreshes only the views whose bits are set. Edits in the three password fields flow back into
 * the view model through inverse listeners. Clicks on three images and the button all reach one
 * dispatcher by a small integer id, which calls the matching event.
 */
package com.mivalin.mivalin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.mivalin.mivalin.R;

/**
 * Besides binding views, the class is the listener behind all four click wrappers; each wrapper
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class ActivityUpdatePwdBindingImpl extends ActivityUpdatePwdBinding implements com.mivalin.mivalin.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that carry an id but no binding expression, mapped to their slots 9–15 in the
     * bindings array; slots 0–8 are found through layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pwd_format_text, 9);
        sViewsWithIds.put(R.id.pwd_option_layout, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.line3, 13);
        sViewsWithIds.put(R.id.vertical_line1, 14);
        sViewsWithIds.put(R.id.vertical_line2, 15);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Shows viewModel.nameStr; the text is refreshed on bit 0x10 or a full or view-model refresh.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;
    /**
     * Selected state follows selectedOldpwd, and a click is dispatched as source id 1
     * (checkOldEvent).
     */
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView3;
    /**
     * Selected state follows selectedNewpwd, and a click is dispatched as source id 2
     * (checkNewEvent).
     */
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView5;
    /**
     * Selected state follows selectedNewToopwd, and a click is dispatched as source id 3
     * (checkNewTooEvent).
     */
    @NonNull
    private final android.support.v7.widget.AppCompatImageView mboundView7;
    /**
     * A click on this button is dispatched as source id 4 (commitEvent).
     */
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView8;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The callback numbers do not match the source ids: mCallback13→1, mCallback14→2,
     * mCallback15→3, mCallback16→4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings walks the view tree under root and fills a 16-slot array, one slot per view
     * index 0–15, which the private constructor then casts.
     */
    public ActivityUpdatePwdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable slots (0–6), one per view-model field watched through
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.support.v7.widget.AppCompatEditText) bindings[4]
            , (android.support.v7.widget.AppCompatEditText) bindings[6]
            , (android.support.v7.widget.AppCompatEditText) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.support.constraint.Guideline) bindings[14]
            , (android.support.constraint.Guideline) bindings[15]
            );
        // The views in slots 0–8 have their tags cleared once they are captured.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.support.v7.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.support.v7.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.support.v7.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.support.v7.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.newPwd.setTag(null);
        this.newPwdDoub.setTag(null);
        this.oldPwd.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 3);
        // The wrappers are built after the views are captured, but they are not attached to the
        // views until executeBindings runs with the full-refresh bit set.
        mCallback16 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.mivalin.mivalin.generated.callback.OnClickListener(this, 2);
        // The mDirtyFlags initializer has already run, so this call replaces its all-ones value
        // with just 0x1000. Every mask in executeBindings includes 0x1000, so the first pass still
        // takes each branch.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, dropping any finer bits. 0x1000 alone is enough because every
     * refresh condition in executeBindings tests it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Pending means any dirty bit is set; event setters count too, even though executeBindings
     * only clears their bits.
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
     * Each id passed to a setter here is the same one that setter sends to notifyPropertyChanged.
     * An unknown id stores nothing and returns false, so the caller can tell the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setCommitEvent((com.mivalin.mivalin.databindingevent.NoParamClickEvent) variable);
        }
        else if (35 == variableId) {
            setCheckNewTooEvent((com.mivalin.mivalin.databindingevent.NoParamClickEvent) variable);
        }
        else if (3 == variableId) {
            setCheckOldEvent((com.mivalin.mivalin.databindingevent.NoParamClickEvent) variable);
        }
        else if (17 == variableId) {
            setCheckNewEvent((com.mivalin.mivalin.databindingevent.NoParamClickEvent) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.mivalin.mivalin.viewmodel.UploadPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each event setter follows the same pattern. It stores the field, sets its own bit (0x80,
     * 0x100, 0x200 or 0x400) and requests a rebind. No branch in executeBindings tests these bits,
     * because the click dispatcher reads the event field when the click arrives.
     */
    @Override
    public void setCommitEvent(@Nullable com.mivalin.mivalin.databindingevent.NoParamClickEvent CommitEvent) {
        this.mCommitEvent = CommitEvent;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCheckNewTooEvent(@Nullable com.mivalin.mivalin.databindingevent.NoParamClickEvent CheckNewTooEvent) {
        this.mCheckNewTooEvent = CheckNewTooEvent;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setCheckOldEvent(@Nullable com.mivalin.mivalin.databindingevent.NoParamClickEvent CheckOldEvent) {
        this.mCheckOldEvent = CheckOldEvent;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setCheckNewEvent(@Nullable com.mivalin.mivalin.databindingevent.NoParamClickEvent CheckNewEvent) {
        this.mCheckNewEvent = CheckNewEvent;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in every observable mask, so a new view model, or null, makes the next pass
     * re-read all seven fields. It also re-registers each slot against the new observables.
     */
    @Override
    public void setViewModel(@Nullable com.mivalin.mivalin.viewmodel.UploadPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration, so slot 3, for example, means
     * doubleNewPwd. A true result marks a rebind as wanted; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedNewpwd((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedOldpwd((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDoubleNewPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNameStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNewPwd((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedNewToopwd((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets a bit. Any other fieldId returns false and leaves
     * the views as they are.
     */
    private boolean onChangeViewModelOldPwd(android.databinding.ObservableField<java.lang.String> ViewModelOldPwd, int fieldId) {
        if (fieldId == com.mivalin.mivalin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedNewpwd(android.databinding.ObservableBoolean ViewModelSelectedNewpwd, int fieldId) {
        if (fieldId == com.mivalin.mivalin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedOldpwd(android.databinding.ObservableBoolean ViewModelSelectedOldpwd, int fieldId) {
        if (fieldId == com.mivalin.mivalin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoubleNewPwd(android.databinding.ObservableField<java.lang.String> ViewModelDoubleNewPwd, int fieldId) {
        if (fieldId == com.mivalin.mivalin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameStr(android.databinding.ObservableField<java.lang.String> ViewModelNameStr, int fieldId) {
        if (fieldId == com.mivalin.mivalin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPwd(android.databinding.ObservableField<java.lang.String> ViewModelNewPwd, int fieldId) {
        if (fieldId == com.mivalin.mivalin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedNewToopwd(android.databinding.ObservableBoolean ViewModelSelectedNewToopwd, int fieldId) {
        if (fieldId == com.mivalin.mivalin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass in two phases. First it reads the values for every dirty group and
     * registers their observables. Then it pushes those values into the views.
     */
    @Override
    protected void executeBindings() {
        // Snapshotting and zeroing under the lock means a change that lands during this pass sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model or a field is null: null text
        // and an unselected state.
        java.lang.String viewModelOldPwdGet = null;
        boolean viewModelSelectedNewpwdGet = false;
        boolean viewModelSelectedOldpwdGet = false;
        java.lang.String viewModelDoubleNewPwdGet = null;
        java.lang.String viewModelNameStrGet = null;
        java.lang.String viewModelNewPwdGet = null;
        boolean viewModelSelectedNewToopwdGet = false;
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.mivalin.mivalin.viewmodel.UploadPwdViewModel viewModel = mViewModel;

        // 0x187f is 0x1000 | 0x800 | 0x7f. The read phase is skipped unless a full refresh, a new
        // view model or any of the seven observables is dirty.
        if ((dirtyFlags & 0x187fL) != 0) {

            // Example: a change to oldPwd sets 0x1, and 0x1 & 0x1801 is non-zero, so only this
            // group and the oldPwd text update run. Setting 0x800 would instead match all seven
            // groups.
            if ((dirtyFlags & 0x1801L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelOldPwd = null;
                if (viewModel != null) {
                    // read viewModel.oldPwd
                    viewModelOldPwd = viewModel.getOldPwd();
                }
                // Registration runs even when viewModelOldPwd is null. Later changes to the new
                // observable come back as slot 0, and a null drops the previous registration.
                updateRegistration(0, viewModelOldPwd);

                if (viewModelOldPwd != null) {
                    // read viewModel.oldPwd.get()
                    viewModelOldPwdGet = viewModelOldPwd.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                android.databinding.ObservableBoolean viewModelSelectedNewpwd = null;
                if (viewModel != null) {
                    // read viewModel.selectedNewpwd
                    viewModelSelectedNewpwd = viewModel.getSelectedNewpwd();
                }
                updateRegistration(1, viewModelSelectedNewpwd);

                if (viewModelSelectedNewpwd != null) {
                    // read viewModel.selectedNewpwd.get()
                    viewModelSelectedNewpwdGet = viewModelSelectedNewpwd.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                android.databinding.ObservableBoolean viewModelSelectedOldpwd = null;
                if (viewModel != null) {
                    // read viewModel.selectedOldpwd
                    viewModelSelectedOldpwd = viewModel.getSelectedOldpwd();
                }
                updateRegistration(2, viewModelSelectedOldpwd);

                if (viewModelSelectedOldpwd != null) {
                    // read viewModel.selectedOldpwd.get()
                    viewModelSelectedOldpwdGet = viewModelSelectedOldpwd.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelDoubleNewPwd = null;
                if (viewModel != null) {
                    // read viewModel.doubleNewPwd
                    viewModelDoubleNewPwd = viewModel.getDoubleNewPwd();
                }
                updateRegistration(3, viewModelDoubleNewPwd);

                if (viewModelDoubleNewPwd != null) {
                    // read viewModel.doubleNewPwd.get()
                    viewModelDoubleNewPwdGet = viewModelDoubleNewPwd.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelNameStr = null;
                if (viewModel != null) {
                    // read viewModel.nameStr
                    viewModelNameStr = viewModel.getNameStr();
                }
                updateRegistration(4, viewModelNameStr);

                if (viewModelNameStr != null) {
                    // read viewModel.nameStr.get()
                    viewModelNameStrGet = viewModelNameStr.get();
                }
            }
            // Same pattern for newPwd, under slot 5 and bit 0x20; the other groups differ only in
            // slot and bit.
            if ((dirtyFlags & 0x1820L) != 0) {
                android.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
                if (viewModel != null) {
                    // read viewModel.newPwd
                    viewModelNewPwd = viewModel.getNewPwd();
                }
                updateRegistration(5, viewModelNewPwd);

                if (viewModelNewPwd != null) {
                    // read viewModel.newPwd.get()
                    viewModelNewPwdGet = viewModelNewPwd.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                android.databinding.ObservableBoolean viewModelSelectedNewToopwd = null;
                if (viewModel != null) {
                    // read viewModel.selectedNewToopwd
                    viewModelSelectedNewToopwd = viewModel.getSelectedNewToopwd();
                }
                updateRegistration(6, viewModelSelectedNewToopwd);

                if (viewModelSelectedNewToopwd != null) {
                    // read viewModel.selectedNewToopwd.get()
                    viewModelSelectedNewToopwdGet = viewModelSelectedNewToopwd.get();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1810L) != 0) {

            // Takes the value read above; under this same mask that group always ran, so the local
            // is current.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameStrGet);
        }
        // Listeners are attached only on a full refresh. The inverse listeners look up mViewModel
        // at each edit, so a later setViewModel does not need to reattach them.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView3.setOnClickListener(mCallback13);
            this.mboundView5.setOnClickListener(mCallback14);
            this.mboundView7.setOnClickListener(mCallback15);
            this.mboundView8.setOnClickListener(mCallback16);
            // Only the after-change inverse callback is set, so each edit in newPwd runs
            // newPwdandroidTextAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPwdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPwdDoub, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPwdDoubandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPwdandroidTextAttrChanged);
        }
        // Passes the selected flag to the app's Adapter.isSelected for the old-password image. The
        // masks below route the other two flags to their images in the same way.
        if ((dirtyFlags & 0x1804L) != 0) {

            com.mivalin.mivalin.adapter.Adapter.isSelected(this.mboundView3, viewModelSelectedOldpwdGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.mivalin.mivalin.adapter.Adapter.isSelected(this.mboundView5, viewModelSelectedNewpwdGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            com.mivalin.mivalin.adapter.Adapter.isSelected(this.mboundView7, viewModelSelectedNewToopwdGet);
        }
        // A new view-model value for newPwd is written into the EditText. The inverse listener
        // carries user edits the other way.
        if ((dirtyFlags & 0x1820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPwd, viewModelNewPwdGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPwdDoub, viewModelDoubleNewPwdGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.oldPwd, viewModelOldPwdGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener wrapper was built with in the constructor.
        // An id with no case is ignored.
        switch(sourceId) {
            // Reads mCheckNewTooEvent at click time, so the latest setter value is used; while it
            // is null, the click does nothing.
            case 3: {
                // event checkNewTooEvent != null
                boolean viewModelCheckNewTooEventJavaLangObjectNull = false;
                // event checkNewTooEvent
                com.mivalin.mivalin.databindingevent.NoParamClickEvent viewModelCheckNewTooEvent = mCheckNewTooEvent;

                viewModelCheckNewTooEventJavaLangObjectNull = (viewModelCheckNewTooEvent) != (null);
                if (viewModelCheckNewTooEventJavaLangObjectNull) {


                    viewModelCheckNewTooEvent.click();
                }
                break;
            }
            case 1: {
                // event checkOldEvent != null
                boolean viewModelCheckOldEventJavaLangObjectNull = false;
                // event checkOldEvent
                com.mivalin.mivalin.databindingevent.NoParamClickEvent viewModelCheckOldEvent = mCheckOldEvent;

                viewModelCheckOldEventJavaLangObjectNull = (viewModelCheckOldEvent) != (null);
                if (viewModelCheckOldEventJavaLangObjectNull) {


                    viewModelCheckOldEvent.click();
                }
                break;
            }
            // The button's click runs the commit event. As with the other cases, a null event
            // makes the click a no-op.
            case 4: {
                // event commitEvent != null
                boolean viewModelCommitEventJavaLangObjectNull = false;
                // event commitEvent
                com.mivalin.mivalin.databindingevent.NoParamClickEvent viewModelCommitEvent = mCommitEvent;

                viewModelCommitEventJavaLangObjectNull = (viewModelCommitEvent) != (null);
                if (viewModelCommitEventJavaLangObjectNull) {


                    viewModelCommitEvent.click();
                }
                break;
            }
            case 2: {
                // event checkNewEvent != null
                boolean viewModelCheckNewEventJavaLangObjectNull = false;
                // event checkNewEvent
                com.mivalin.mivalin.databindingevent.NoParamClickEvent viewModelCheckNewEvent = mCheckNewEvent;

                viewModelCheckNewEventJavaLangObjectNull = (viewModelCheckNewEvent) != (null);
                if (viewModelCheckNewEventJavaLangObjectNull) {


                    viewModelCheckNewEvent.click();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener newPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Carries text typed into newPwd back into viewModel.newPwd. The set call fires that
        // observable, which marks bit 0x20 and leads to a rebind of the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPwd.get()
            //         is viewModel.newPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(newPwd);
            // localize variables for thread safety
            // viewModel
            com.mivalin.mivalin.viewmodel.UploadPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPwd
            android.databinding.ObservableField<java.lang.String> viewModelNewPwd = null;
            // viewModel.newPwd != null
            boolean viewModelNewPwdJavaLangObjectNull = false;



            // If no view model is bound, or its newPwd observable is null, the typed text is
            // dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewPwd = viewModel.getNewPwd();

                viewModelNewPwdJavaLangObjectNull = (viewModelNewPwd) != (null);
                if (viewModelNewPwdJavaLangObjectNull) {




                    viewModelNewPwd.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Carries text typed into newPwdDoub back into viewModel.doubleNewPwd; it is dropped when the
     * view model or that field is null.
     */
    private android.databinding.InverseBindingListener newPwdDoubandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.doubleNewPwd.get()
            //         is viewModel.doubleNewPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(newPwdDoub);
            // localize variables for thread safety
            // viewModel
            com.mivalin.mivalin.viewmodel.UploadPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.doubleNewPwd
            android.databinding.ObservableField<java.lang.String> viewModelDoubleNewPwd = null;
            // viewModel.doubleNewPwd != null
            boolean viewModelDoubleNewPwdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelDoubleNewPwd = viewModel.getDoubleNewPwd();

                viewModelDoubleNewPwdJavaLangObjectNull = (viewModelDoubleNewPwd) != (null);
                if (viewModelDoubleNewPwdJavaLangObjectNull) {




                    viewModelDoubleNewPwd.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Carries text typed into oldPwd back into viewModel.oldPwd. The resulting change sets bit 0x1
     * through slot 0 and triggers the oldPwd branch of the next pass.
     */
    private android.databinding.InverseBindingListener oldPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPwd.get()
            //         is viewModel.oldPwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(oldPwd);
            // localize variables for thread safety
            // viewModel
            com.mivalin.mivalin.viewmodel.UploadPwdViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPwd
            android.databinding.ObservableField<java.lang.String> viewModelOldPwd = null;
            // viewModel.oldPwd != null
            boolean viewModelOldPwdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOldPwd = viewModel.getOldPwd();

                viewModelOldPwdJavaLangObjectNull = (viewModelOldPwd) != (null);
                if (viewModelOldPwdJavaLangObjectNull) {




                    viewModelOldPwd.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oldPwd
        flag 1 (0x2L): viewModel.selectedNewpwd
        flag 2 (0x3L): viewModel.selectedOldpwd
        flag 3 (0x4L): viewModel.doubleNewPwd
        flag 4 (0x5L): viewModel.nameStr
        flag 5 (0x6L): viewModel.newPwd
        flag 6 (0x7L): viewModel.selectedNewToopwd
        flag 7 (0x8L): commitEvent
        flag 8 (0x9L): checkNewTooEvent
        flag 9 (0xaL): checkOldEvent
        flag 10 (0xbL): checkNewEvent
        flag 11 (0xcL): viewModel
        flag 12 (0xdL): null
    flag mapping end*/
}
