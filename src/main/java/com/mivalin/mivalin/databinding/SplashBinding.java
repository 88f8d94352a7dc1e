/*
 * Declares the single AppCompatImageView handle of activity_splash and the static factories that
 * produce a concrete binding for it. Inflate overloads without a DataBindingComponent use the
 * default one, and those without a parent pass null and false. Every path goes through
 * DataBindingUtil.inflate with R.layout.activity_splash. The bind overloads wrap an existing view
 * through the inherited bind with the same layout id.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base for the activity_splash layout. It declares no variables and only holds the splash image.
 */
public abstract class SplashBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.AppCompatImageView splashImg;

    protected SplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageView splashImg
    ) {
        // The base class records the component, the root and the observable-field count, and only
        // the image view is kept here.
        super(_bindingComponent, _root, _localFieldCount);
        this.splashImg = splashImg;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing root with attachToRoot false still lets the root element's layout parameters be
        // resolved against that parent.
        return (SplashBinding)DataBindingUtil.<SplashBinding>inflate(inflater, com.mivalin.mivalin.R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SplashBinding)DataBindingUtil.<SplashBinding>inflate(inflater, com.mivalin.mivalin.R.layout.activity_splash, null, false, bindingComponent);
    }
    public static SplashBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SplashBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SplashBinding)bind(bindingComponent, view, com.mivalin.mivalin.R.layout.activity_splash);
    }
}
