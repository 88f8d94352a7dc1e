/*
 * Sends an HTTP PUT to the URL set on the request and composes RequestTransformer onto the raw
 * Retrofit response. request keeps the generic type, and requestConstr emits the inner data type.
 */
package com.talvotec.libbase.network.request;

import android.support.annotation.NonNull;

import com.talvotec.libbase.network.api.ApiService;
import com.talvotec.libbase.network.data.IResponse;
import com.talvotec.libbase.network.transformer.RequestTransformer;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class PutRequest extends BaseRequest {

    public PutRequest(@NonNull ApiService apiService) {
        super(apiService);
    }

    /**
     * The URL must be set before calling. Otherwise IllegalArgumentException is thrown at once,
     * before any Observable exists. With no params, the parameterless put overload is used instead
     * of sending an empty map.
     */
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

    /**
     * Same branching as request. It composes transformerConstr, which gets only the type and not
     * this request.
     */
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
}
