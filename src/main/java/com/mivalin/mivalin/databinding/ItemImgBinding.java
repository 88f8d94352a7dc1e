/*
 * Declares the abstract binding for item_img. It exposes the image view as itemImg and holds the
 * BlockCellSub in mInfo. setInfo is abstract: ItemImgBindingImpl stores the value and schedules
 * the image load, while getInfo returns whatever was last stored. Static inflate and bind
 * overloads create the binding from the layout or from an inflated view, forwarding
 * DataBindingUtil's default component when none is passed.
 */
package com.mivalin.mivalin.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mivalin.mivalin.R;
import com.mivalin.mivalin.model.BlockCellSub;

/**
 * Base binding for item_img, the workbench image cell. The image shows the icon of info.
 */
public abstract class ItemImgBinding extends ViewDataBinding {

    /**
     * Filled from slot 1 of the subclass's bindings array and final afterwards.
     */
    @NonNull
    public final android.support.v7.widget.AppCompatImageView itemImg;

    /**
     * Written only by setInfo in the subclass; null until the first call.
     */
    @Bindable
    protected BlockCellSub mInfo;

    /**
     * The subclass passes 0 for _localFieldCount since it watches no observable fields.
     */
    protected ItemImgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatImageView itemImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImg = itemImg;
    }

    public abstract void setInfo(@Nullable BlockCellSub Info);

    @Nullable
    public BlockCellSub getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Root and attachToRoot are passed on, so the parent's layout params apply.
     */
    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemImgBinding>inflate(inflater, R.layout.item_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, leaving the view unattached.
     */
    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemImgBinding>inflate(inflater, R.layout.item_img, null, false, bindingComponent);
    }
    public static ItemImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from item_img.
     */
    public static ItemImgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemImgBinding)bind(bindingComponent, view, R.layout.item_img);
    }
}
