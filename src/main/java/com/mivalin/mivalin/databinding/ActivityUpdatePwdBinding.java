/*
 * Declares typed handles for the activity_update_pwd layout: ten view fields located in the
 * inflated hierarchy, plus a UploadPwdViewModel and four NoParamClickEvent variables. Each
 * variable has an abstract setter for a concrete subclass and a getter that returns the stored
 * field. The inflate and bind overloads all resolve to activity_update_pwd. They substitute
 * DataBindingUtil's default component when none is passed, and they cast the result to this type.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivalin.mivalin.databindingevent.NoParamClickEvent;
import com.mivalin.mivalin.viewmodel.UploadPwdViewModel;

/**
 * Instances come from the static factories. The constructor is protected and needs the views
 * already located.
 */
public abstract class ActivityUpdatePwdBinding extends ViewDataBinding {

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    /**
     * newPwd, newPwdDoub and oldPwd are typed as AppCompatEditText, so callers can read their text
     * without a cast.
     */
    @NonNull
    public final AppCompatEditText newPwd;

    @NonNull
    public final AppCompatEditText newPwdDoub;

    @NonNull
    public final AppCompatEditText oldPwd;

    @NonNull
    public final AppCompatTextView pwdFormatText;

    @NonNull
    public final ConstraintLayout pwdOptionLayout;

    /**
     * The Guideline handles are exposed as fields like the other views, although no variable here
     * refers to them.
     */
    @NonNull
    public final Guideline verticalLine1;

    @NonNull
    public final Guideline verticalLine2;

    /**
     * Protected so that a subclass setter can assign it. The getter returns whatever was assigned
     * last, which is null until then.
     */
    @Bindable
    protected UploadPwdViewModel mViewModel;

    @Bindable
    protected NoParamClickEvent mCommitEvent;

    @Bindable
    protected NoParamClickEvent mCheckOldEvent;

    @Bindable
    protected NoParamClickEvent mCheckNewEvent;

    @Bindable
    protected NoParamClickEvent mCheckNewTooEvent;

    /**
     * Assigns the view handles in parameter order. line1, line2 and line3 share the type View, and
     * the three edit texts share one type too, so swapped arguments still compile and yield the
     * wrong handles.
     */
    protected ActivityUpdatePwdBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View line1, View line2, View line3, AppCompatEditText newPwd, AppCompatEditText newPwdDoub
        , AppCompatEditText oldPwd, AppCompatTextView pwdFormatText, ConstraintLayout pwdOptionLayout
        , Guideline verticalLine1, Guideline verticalLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.newPwd = newPwd;
        this.newPwdDoub = newPwdDoub;
        this.oldPwd = oldPwd;
        this.pwdFormatText = pwdFormatText;
        this.pwdOptionLayout = pwdOptionLayout;
        this.verticalLine1 = verticalLine1;
        this.verticalLine2 = verticalLine2;
    }

    /**
     * Abstract: whether setting a value schedules a rebind is up to the concrete subclass.
     */
    public abstract void setViewModel(@Nullable UploadPwdViewModel viewModel);

    @Nullable
    public UploadPwdViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setCommitEvent(@Nullable NoParamClickEvent commitEvent);

    @Nullable
    public NoParamClickEvent getCommitEvent() {
        return mCommitEvent;
    }

    public abstract void setCheckOldEvent(@Nullable NoParamClickEvent checkOldEvent);

    @Nullable
    public NoParamClickEvent getCheckOldEvent() {
        return mCheckOldEvent;
    }

    public abstract void setCheckNewEvent(@Nullable NoParamClickEvent checkNewEvent);

    @Nullable
    public NoParamClickEvent getCheckNewEvent() {
        return mCheckNewEvent;
    }

    public abstract void setCheckNewTooEvent(@Nullable NoParamClickEvent checkNewTooEvent);

    @Nullable
    public NoParamClickEvent getCheckNewTooEvent() {
        return mCheckNewTooEvent;
    }

    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout params, and when attachToRoot is true it also becomes the parent of the
     * inflated view.
     */
    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUpdatePwdBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.mivalin.mivalin.R.layout.activity_update_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the inflated root comes back detached, with no parent.
     */
    @NonNull
    public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUpdatePwdBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.mivalin.mivalin.R.layout.activity_update_pwd, null, false, bindingComponent);
    }
    public static ActivityUpdatePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view that was already inflated from activity_update_pwd; the cast relies on that
     * layout id mapping to this binding type.
     */
    public static ActivityUpdatePwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUpdatePwdBinding)bind(bindingComponent, view, com.mivalin.mivalin.R.layout.activity_update_pwd);
    }
}
