/*
 * Declares the ProgressBar and WebView handles of fragment_web and the static factories that
 * produce a concrete binding for that layout. The shorter inflate overloads supply the default
 * DataBindingComponent, or a null parent with attachToRoot false, before calling
 * DataBindingUtil.inflate with R.layout.fragment_web. The bind overloads wrap a view that is
 * already inflated and pass the same layout id to the inherited bind.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivalin.mivalin.R;

/**
 * Binding for fragment_web: a page-load progress bar over a web view, with no variables.
 */
public abstract class WebBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar fragmentWebProgress;

    @NonNull
    public final android.webkit.WebView webview;

    protected WebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar fragmentWebProgress
        , android.webkit.WebView webview
        ) {
        // The base class keeps the component, root and observable-field count, and the two views
        // are stored exactly as the subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentWebProgress = fragmentWebProgress;
        this.webview = webview;
    }

    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WebBinding>inflate(inflater, R.layout.fragment_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WebBinding>inflate(inflater, R.layout.fragment_web, null, false, bindingComponent);
    }
    public static WebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects which binding class is built, so the cast holds for a view
        // inflated from fragment_web.
        return (WebBinding)bind(bindingComponent, view, R.layout.fragment_web);
    }
}
