/*
 * Contract for a screen that supplies an AutoDispose converter bound to its lifecycle plus the
 * FragmentActivity owning it.
 */
package com.talvotec.libbase.network;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * 声明生命周期提供者
 */
public interface INetworkLifecycleOwner {

    @NonNull
    <T> AutoDisposeConverter<T> bindLifecycle();

    @NonNull
    FragmentActivity getOwnerActivity();
}
