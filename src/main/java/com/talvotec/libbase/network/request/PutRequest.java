package com.talvotec.libbase.network.request;

import android.support.annotation.NonNull;

import com.talvotec.libbase.network.api.ApiService;
import com.talvotec.libbase.network.callback.CallBack;
import com.talvotec.libbase.network.data.IResponse;
import com.talvotec.libbase.network.observable.ResponseObserver;
import com.talvotec.libbase.network.transformer.RequestTransformer;
import com.talvotec.libbase.utils.GenericTypeUtils;
import com.talvotec.libbase.utils.IGenericTypeWrapper;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * PUT request. Parameters, when present, go to the PUT call as a map; with none, the URL-only
 * overload is used.
 */
public class PutRequest extends BaseRequest {

    public PutRequest(@NonNull ApiService apiService) {
        super(apiService);
    }

    @Override
    public <T> Observable<T> request(Type type) throws IllegalArgumentException {
        if (mUrl == null) {
            throw new IllegalArgumentException("未设置url");
        }
        if (mParams.size() == 0) {
            return mApiService.put(mUrl).compose(RequestTransformer.transformer(type,this));
        }
        return mApiService.put(mUrl,mParams).compose(RequestTransformer.transformer(type,this));
    }

    @Override
    public <T extends IResponse<R>, R> Observable<R> requestConstr(Type type) throws IllegalArgumentException {
        if (mUrl == null) {
            throw new IllegalArgumentException("未设置url");
        }
        if (mParams.size() == 0) {
            return mApiService.put(mUrl).compose(RequestTransformer.transformerConstr(type));
        }
        return mApiService.put(mUrl,mParams).compose(RequestTransformer.transformerConstr(type));
    }

    @Override
    public <T> void request(CallBack<T> callBack) {
        // The owner is required in both branches, because ResponseObserver is always built with
        // it, not only for lifecycle binding.
        if (mOwner == null) {
            throw new IllegalArgumentException("未设置LifecycleOwner");
        }
        Type type = GenericTypeUtils.getFirstGenericType(callBack);
        Observable<T> observable = request(type);

        // When bound, the subscription follows the owner's lifecycle; otherwise it lasts until the
        // call completes or fails.
        if (mIsBindLifecycle) {
            observable.as(mOwner.bindLifecycle())
                    .subscribe(new ResponseObserver<>(mOwner,mShowDefaultLoading, mLoadingView,mCancelable,callBack));
        } else {
            observable.subscribe(new ResponseObserver<>(mOwner,mShowDefaultLoading,mLoadingView,mCancelable,callBack));
        }
    }

    @Override
    public <T extends IResponse<R>, R> void requestConstr(IGenericTypeWrapper<T> wrapper, CallBack<R> original) {
        if (mOwner == null) {
            throw new IllegalArgumentException("未设置LifecycleOwner");
        }
        Type type = GenericTypeUtils.getFirstGenericType(wrapper);
        Observable<R> observable = requestConstr(type);

        if (mIsBindLifecycle) {
            observable.as(mOwner.bindLifecycle())
                    .subscribe(new ResponseObserver<>(mOwner,mShowDefaultLoading,mLoadingView,mCancelable,original));
        } else {
            observable.subscribe(new ResponseObserver<>(mOwner,mShowDefaultLoading, mLoadingView,mCancelable,original));
        }
    }


}
