/*
 * Declares nine view handles of activity_select_verfiy_password and the static factories that
 * build a concrete binding for that layout. The handles are a ConstraintLayout, a radio button, a
 * radio group, an AppCompatButton, four edit texts and a text view. Inflate overloads that omit a
 * DataBindingComponent pass the default one, and those without a parent inflate detached with null
 * and false. All of them end in DataBindingUtil.inflate with the same layout id. The bind
 * overloads wrap a view already inflated from that layout, with the id choosing the binding class.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base for the activity_select_verfiy_password layout. It declares no variables and holds the verify
 * type choice and the phone form that replaces it.
 */
public abstract class VerfiyTypeBinding extends ViewDataBinding {

    @NonNull
    public final android.support.constraint.ConstraintLayout phoneVerfiyLayout;

    @NonNull
    public final android.support.v7.widget.AppCompatRadioButton phoneVerfiyType;

    @NonNull
    public final android.widget.RadioGroup radioGroupSelectVerfiy;

    @NonNull
    public final android.support.v7.widget.AppCompatButton selectVerfiyTypeOk;

    @NonNull
    public final android.support.v7.widget.AppCompatEditText verfiyCode;

    @NonNull
    public final android.support.v7.widget.AppCompatTextView verfiyCodeBt;

    @NonNull
    public final android.support.v7.widget.AppCompatEditText verfiyPhone;

    @NonNull
    public final android.support.v7.widget.AppCompatEditText verfiyPhonePassword;

    @NonNull
    public final android.support.v7.widget.AppCompatEditText verfiyPhonePasswordRep;

    protected VerfiyTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout phoneVerfiyLayout
        , android.support.v7.widget.AppCompatRadioButton phoneVerfiyType
        , android.widget.RadioGroup radioGroupSelectVerfiy
        , android.support.v7.widget.AppCompatButton selectVerfiyTypeOk
        , android.support.v7.widget.AppCompatEditText verfiyCode
        , android.support.v7.widget.AppCompatTextView verfiyCodeBt
        , android.support.v7.widget.AppCompatEditText verfiyPhone
        , android.support.v7.widget.AppCompatEditText verfiyPhonePassword
        , android.support.v7.widget.AppCompatEditText verfiyPhonePasswordRep
    ) {
        // Fields are assigned in parameter order, which is alphabetical by field name and not the
        // order of slots in the bound array. Four parameters share the AppCompatEditText type, so
        // swapping two of them in a subclass call would still compile but store the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneVerfiyLayout = phoneVerfiyLayout;
        this.phoneVerfiyType = phoneVerfiyType;
        this.radioGroupSelectVerfiy = radioGroupSelectVerfiy;
        this.selectVerfiyTypeOk = selectVerfiyTypeOk;
        this.verfiyCode = verfiyCode;
        this.verfiyCodeBt = verfiyCodeBt;
        this.verfiyPhone = verfiyPhone;
        this.verfiyPhonePassword = verfiyPhonePassword;
        this.verfiyPhonePasswordRep = verfiyPhonePasswordRep;
    }

    @NonNull
    public static VerfiyTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerfiyTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing root lets the root element's layout parameters be resolved against that parent
        // even when attachToRoot is false.
        return (VerfiyTypeBinding)DataBindingUtil.<VerfiyTypeBinding>inflate(inflater, com.mivalin.mivalin.R.layout.activity_select_verfiy_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VerfiyTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VerfiyTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false give a detached view whose XML layout parameters are ignored
        // until it is placed in a container.
        return (VerfiyTypeBinding)DataBindingUtil.<VerfiyTypeBinding>inflate(inflater, com.mivalin.mivalin.R.layout.activity_select_verfiy_password, null, false, bindingComponent);
    }
    public static VerfiyTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VerfiyTypeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inherited bind picks the binding class from the layout id, so the cast holds for
        // views inflated from activity_select_verfiy_password.
        return (VerfiyTypeBinding)bind(bindingComponent, view, com.mivalin.mivalin.R.layout.activity_select_verfiy_password);
    }
}
