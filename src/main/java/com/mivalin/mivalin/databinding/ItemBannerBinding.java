/*
 * Declares the typed binding for the item_banner layout, exposing its single Banner view. Static
 * helpers inflate the layout or bind an existing view through DataBindingUtil, using the default
 * DataBindingComponent when none is given.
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

import com.youth.banner.Banner;

public abstract class ItemBannerBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view that mapBindings located, and never reassigned.
     */
    @NonNull
    public final Banner itemBanner;

    protected ItemBannerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Banner itemBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBanner = itemBanner;
    }
    /**
     * The overloads without a component only supply DataBindingUtil.getDefaultComponent() and
     * delegate to the overloads that take one.
     */
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBannerBinding)DataBindingUtil.<ItemBannerBinding>inflate(inflater, com.mivalin.mivalin.R.layout.item_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (ItemBannerBinding)DataBindingUtil.<ItemBannerBinding>inflate(inflater, com.mivalin.mivalin.R.layout.item_banner, null, false, bindingComponent);
    }
    public static ItemBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from item_banner instead of inflating a new one.
     */
    public static ItemBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBannerBinding)bind(bindingComponent, view, com.mivalin.mivalin.R.layout.item_banner);
    }
}
