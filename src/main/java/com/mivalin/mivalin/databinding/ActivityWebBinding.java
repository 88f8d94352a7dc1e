/*
 * Every inflate overload ends in DataBindingUtil.inflate with R.layout.activity_web_view, and both
 * bind overloads end in ViewDataBinding.bind with the same id. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). Subclass constructors hand over the progress bar and
 * web view found in the inflated tree, and these fields stay fixed for the life of the binding.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Base for the activity_web_view layout. It declares no variables and holds the progress bar and
 * the web view.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar webProgressbar;

    @NonNull
    public final android.webkit.WebView webView;

    /**
     * _localFieldCount is the number of observed fields that the superclass tracks for the
     * subclass.
     */
    protected ActivityWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar webProgressbar
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webProgressbar = webProgressbar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A root with attachToRoot false lends its layout params without the view being added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityWebBinding)DataBindingUtil.<ActivityWebBinding>inflate(inflater, com.mivalin.mivalin.R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no root, no parent layout params are applied and nothing is attached.
        return (ActivityWebBinding)DataBindingUtil.<ActivityWebBinding>inflate(inflater, com.mivalin.mivalin.R.layout.activity_web_view, null, false, bindingComponent);
    }
    public static ActivityWebBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_web_view instead of inflating a new one.
        return (ActivityWebBinding)bind(bindingComponent, view, com.mivalin.mivalin.R.layout.activity_web_view);
    }
}
