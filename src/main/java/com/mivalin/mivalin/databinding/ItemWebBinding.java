/*
 * Declares the abstract binding for the item_webview layout. It exposes the ProgressBar and the
 * CustomWebview as final fields and adds no bindable values. The concrete class finds both views
 * by id and passes them to the constructor. Static inflate and bind overloads create the binding
 * from the layout or from an inflated view; those without a DataBindingComponent forward
 * DataBindingUtil's default one.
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
 * Binding for item_webview, the workbench cell that shows an H5 page: a progress bar over a
 * CustomWebview, with no variables.
 */
public abstract class ItemWebBinding extends ViewDataBinding {

    /**
     * Mapped from id item_web_progress and final once the constructor has run.
     */
    @NonNull
    public final android.widget.ProgressBar itemWebProgress;

    /**
     * Mapped from id item_webview.
     */
    @NonNull
    public final com.mivalin.mivalin.view.CustomWebview itemWebview;

    /**
     * The views follow _localFieldCount in field order: the progress bar, then the web view.
     */
    protected ItemWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar itemWebProgress
        , com.mivalin.mivalin.view.CustomWebview itemWebview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemWebProgress = itemWebProgress;
        this.itemWebview = itemWebview;
    }

    @NonNull
    public static ItemWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Root and attachToRoot are passed on, so the parent's layout params apply to the inflated
     * root.
     */
    @NonNull
    public static ItemWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWebBinding>inflate(inflater, R.layout.item_webview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, leaving the view unattached.
     */
    @NonNull
    public static ItemWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemWebBinding>inflate(inflater, R.layout.item_webview, null, false, bindingComponent);
    }
    public static ItemWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from item_webview.
     */
    public static ItemWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWebBinding)bind(bindingComponent, view, R.layout.item_webview);
    }
}
