/*
 * Declares the two handles of activity_main, a FrameLayout and a LinearLayout, and the static
 * factories that produce a concrete binding for that layout. The inflate overloads without a
 * DataBindingComponent fall back to DataBindingUtil.getDefaultComponent, and those without a
 * parent inflate detached by passing null and false. Both bind overloads wrap a view that is
 * already inflated, keyed by the activity_main layout id.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivalin.mivalin.R;

/**
 * Binding for activity_main. The layout has no variables; it exposes the fragment container and
 * the tab bar.
 */
public abstract class MainActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout mainContent;

    @NonNull
    public final android.widget.LinearLayout mainTabs;

    protected MainActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout mainContent
        , android.widget.LinearLayout mainTabs
    ) {
        // The count passed in is the number of observable fields a subclass watches, and the two
        // views are stored as given, with no null checks.
        super(bindingComponent, root, localFieldCount);
        this.mainContent = mainContent;
        this.mainTabs = mainTabs;
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MainActivityBinding)DataBindingUtil.<MainActivityBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached, and its XML
        // layout parameters are not applied until it is added to a container.
        return (MainActivityBinding)DataBindingUtil.<MainActivityBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (MainActivityBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
