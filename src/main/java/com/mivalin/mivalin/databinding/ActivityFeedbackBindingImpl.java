/*
 * Concrete binding for the feedback layout. The constructor maps the six layout views into an
 * array, passes four to the superclass, clears their tags, creates the button callback and calls
 * invalidateAll, so the first executeBindings pass wires everything. Setters and observable-field
 * changes OR bits into mDirtyFlags under the instance lock, and executeBindings takes and clears
 * those bits. It then reads viewModel.feedback and feedbackTitle only when their bits match,
 * re-registers observers on the current fields and pushes their strings into the edit texts. Edits
 * flow back through two InverseBindingListeners into those fields, and a button click calls
 * commitEvent.click().
 */
package com.mivalin.mivalin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.databindingevent.NoParamClickEvent;
import com.mivalin.mivalin.generated.callback.OnClickListener;
import com.mivalin.mivalin.viewmodel.FeedbackViewModel;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression get fixed slots in the bindings array, the image
        // title at 4 and the recycler at 5, which the private constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedback_img_title, 4);
        sViewsWithIds.put(R.id.feedback_img_recycler, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatButton mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback45;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills six view slots; sIncludes is null, so no included
        // layouts are expected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of tracked observables: local field 0 is viewModel.feedback and 1 is
        // viewModel.feedbackTitle, matching onFieldChange and updateRegistration. Slot 0 is the
        // root ConstraintLayout, 1 the title edit text, 2 the content edit text and 3 the commit
        // button.
        super(bindingComponent, root, 2
            , (AppCompatEditText) bindings[2]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatEditText) bindings[1]
            );
        // The tags were only needed by mapBindings to find the views, so they are cleared once the
        // views are located.
        this.feedbackContent.setTag(null);
        this.feedbackTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 1);
        // Flag 0x10 is set only by invalidateAll and selects the one-time setup of text watchers
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing loses nothing, because 0x10 alone passes every mask
                // executeBindings tests (0x1b, 0x19, 0x10 and 0x1a), so both texts are reread as
                // well.
                mDirtyFlags = 0x10L;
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
        // Ids other than 14 and 38 leave the binding untouched and return false.
        boolean variableSet = true;
        // 14: commitEvent
        if (14 == variableId) {
            setCommitEvent((NoParamClickEvent) variable);
        }
        // 38: viewModel
        else if (38 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommitEvent(@Nullable NoParamClickEvent CommitEvent) {
        this.mCommitEvent = CommitEvent;
        synchronized(this) {
            // Bit 0x4 is never tested in executeBindings; the click handler reads mCommitEvent at
            // click time, so a new event takes effect with no rebind work.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls can share one pass.
        super.requestRebind();
    }
    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 passes masks 0x1b, 0x19 and 0x1a, so a new view model rereads both fields and
            // moves both observer registrations to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeedback((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFeedbackTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeedback(ObservableField<String> ViewModelFeedback, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 passes 0x19 but not 0x1a, so a change to feedback resets only the
                    // content text and leaves the title alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackTitle(ObservableField<String> ViewModelFeedbackTitle, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 passes 0x1a but not 0x19, so only the title text is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoParamClickEvent commitEvent = mCommitEvent;
        String viewModelFeedbackTitleGet = null;
        FeedbackViewModel viewModel = mViewModel;
        String viewModelFeedbackGet = null;
        ObservableField<String> viewModelFeedback = null;
        ObservableField<String> viewModelFeedbackTitle = null;

        // Example: after only setViewModel, dirtyFlags is 0x8; 0x8 & 0x1b, 0x8 & 0x19 and 0x8 &
        // 0x1a are all nonzero, so both fields are read, but 0x8 & 0x10 is 0, so the watchers are
        // not reinstalled.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.feedback
                    viewModelFeedback = viewModel.getFeedback();
                }
                // With a null view model or field this passes null, which drops the old observer,
                // and the text below is set to null.
                updateRegistration(0, viewModelFeedback);
                if(viewModelFeedback != null) {
                    // read viewModel.feedback.get()
                    viewModelFeedbackGet = viewModelFeedback.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.feedbackTitle
                    viewModelFeedbackTitle = viewModel.getFeedbackTitle();
                }
                updateRegistration(1, viewModelFeedbackTitle);
                if(viewModelFeedbackTitle != null) {
                    // read viewModel.feedbackTitle.get()
                    viewModelFeedbackTitleGet = viewModelFeedbackTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // In the first pass this runs before the watchers are installed, so the initial text
            // is not echoed back through the inverse listener.
            TextViewBindingAdapter.setText(this.feedbackContent, viewModelFeedbackGet);
        }
        // Runs only on a pass that follows invalidateAll. It installs text watchers that feed the
        // inverse listeners and sets the button's click listener.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.feedbackContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, feedbackContentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.feedbackTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, feedbackTitleandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.feedbackTitle, viewModelFeedbackTitleGet);
        }
    }
    /**
     * sourceId is ignored because mCallback45, created with id 1, is the only callback.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // commitEvent
        NoParamClickEvent commitEvent = mCommitEvent;
        // commitEvent != null
        boolean commitEventJavaLangObjectNull = false;

        // With no commit event set, a click does nothing.
        commitEventJavaLangObjectNull = (commitEvent) != (null);
        if (commitEventJavaLangObjectNull) {

            commitEvent.click();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener feedbackContentandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the content text into viewModel.feedback, and does nothing if the view model or
        // its field is null; that set call notifies the field's observer, which sets 0x1 and
        // requests a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.feedback.get()
            //         is viewModel.feedback.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(feedbackContent);
            // localize variables for thread safety
            // viewModel.feedback != null
            boolean viewModelFeedbackJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FeedbackViewModel viewModel = mViewModel;
            // viewModel.feedback
            ObservableField<String> viewModelFeedback = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeedback = viewModel.getFeedback();

                viewModelFeedbackJavaLangObjectNull = (viewModelFeedback) != (null);
                if (viewModelFeedbackJavaLangObjectNull) {

                    viewModelFeedback.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener feedbackTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the content listener, but writes the title text into viewModel.feedbackTitle;
        // its observer then sets 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.feedbackTitle.get()
            //         is viewModel.feedbackTitle.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(feedbackTitle);
            // localize variables for thread safety
            // viewModel.feedbackTitle != null
            boolean viewModelFeedbackTitleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.feedbackTitle
            ObservableField<String> viewModelFeedbackTitle = null;
            // viewModel
            FeedbackViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFeedbackTitle = viewModel.getFeedbackTitle();

                viewModelFeedbackTitleJavaLangObjectNull = (viewModelFeedbackTitle) != (null);
                if (viewModelFeedbackTitleJavaLangObjectNull) {

                    viewModelFeedbackTitle.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.feedback
        flag 1 (0x2L): viewModel.feedbackTitle
        flag 2 (0x4L): commitEvent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
