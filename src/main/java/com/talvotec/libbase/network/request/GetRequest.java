package com.talvotec.libbase.network.request;

import android.support.annotation.NonNull;

import com.talvotec.libbase.network.api.ApiService;
import com.talvotec.libbase.network.callback.CallBack;
import com.talvotec.libbase.network.data.IResponse;
import com.talvotec.libbase.network.observable.ResponseObserver;
import com.talvotec.libbase.network.transformer.RequestTransformer;
import com.talvotec.libbase.utils.GenericTypeUtils;
import com.talvotec.libbase.utils.IGenericTypeWrapper;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * GET request. Only mUrl and mParams shape the call; no request body is sent.
 */
public class GetRequest extends BaseRequest {

    public GetRequest(@NonNull ApiService service) {
        super(service);
    }

    @Override
    public <T> Observable<T> request(Type genericType) throws IllegalArgumentException {
        // The url is checked at request time, not in setUrl. The exception is thrown before any
        // network call.
        if (mUrl == null) {
            throw new IllegalArgumentException("未设置url");
        } else {
            // Empty params use the ApiService overload that takes no map.
            if (mParams.size() == 0) {
                return mApiService.get(mUrl).compose(RequestTransformer.transformer(genericType, this));
            } else {
                return mApiService.get(mUrl, mParams).compose(RequestTransformer.transformer(genericType, this));
            }
        }
    }

    @Override
    public <T extends IResponse<R>, R> Observable<R> requestConstr(Type genericType) throws IllegalArgumentException {
        if (mUrl == null) {
            throw new IllegalArgumentException("未设置url");
        } else {
            if (mParams.size() == 0) {
                // Unlike transformer, transformerConstr is not given this request. It turns the
                // IResponse<R> stream into one of R.
                return mApiService.get(mUrl).compose(RequestTransformer.transformerConstr(genericType));
            } else {
                return mApiService.get(mUrl, mParams).compose(RequestTransformer.transformerConstr(genericType));
            }
        }
    }

    @Override
    public <T> void request(CallBack<T> callBack) {
        // The callback form needs an owner for ResponseObserver and lifecycle binding. Call
        // bindLifecycle first, or this throws.
        if (mOwner == null) {
            throw new IllegalArgumentException("未设置LifecycleOwner");
        }
        // The target type is read from the callback's first generic type argument.
        Type type = GenericTypeUtils.getFirstGenericType(callBack);
        Observable<T> result = request(type);
        // When bound, the stream goes through the owner's lifecycle converter via as(). The cast
        // relies on that converter producing an ObservableSubscribeProxy.
        if (mIsBindLifecycle) {
            ((ObservableSubscribeProxy<T>) result.as(mOwner.bindLifecycle())).subscribe(new ResponseObserver<T>(mOwner, mShowDefaultLoading, mLoadingView, mCancelable, callBack));
        } else {
            result.subscribe(new ResponseObserver<T>(mOwner, mShowDefaultLoading, mLoadingView, mCancelable, callBack));
        }
    }

    @Override
    public <T extends IResponse<R>, R> void requestConstr(IGenericTypeWrapper<T> wrapper, CallBack<R> callBack) {
        if (mOwner == null) {
            throw new IllegalArgumentException("未设置LifecycleOwner");
        }
        Type genericType = GenericTypeUtils.getFirstGenericType(wrapper);
        Observable<R> result = requestConstr(genericType);
        if (mIsBindLifecycle) {
            ((ObservableSubscribeProxy<R>) result.as(mOwner.bindLifecycle())).subscribe(new ResponseObserver<R>(mOwner, mShowDefaultLoading, mLoadingView, mCancelable, callBack));
        } else {
            result.subscribe(new ResponseObserver<R>(mOwner, mShowDefaultLoading, mLoadingView, mCancelable, callBack));
        }
    }
}
