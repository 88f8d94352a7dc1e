/*
 * Hooks around one request: onBefore gets the Disposable that can cancel it, then a result or a
 * ResponseException, then completion.
 */
package com.talvotec.libbase.network.callback;

import com.talvotec.libbase.network.exception.ResponseException;

import io.reactivex.disposables.Disposable;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface CallBack<T> {


    void onBefore(Disposable disposable);   // 请求之前

    void onSucceed(T result);               // 服务器响应成功

    void onFailed(ResponseException e);     // 服务器连接失败

    void onComplete();                      // 完成请求



}
