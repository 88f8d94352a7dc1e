/*
 * Sends a GET: it checks the URL, calls ApiService.get with or without query parameters, and
 * composes the result through RequestTransformer. request uses the plain transformer, which also
 * receives this request; requestConstr uses the transformer for IResponse envelopes, which
 * receives only the type.
 */
package com.talvotec.libbase.network.request;

import android.support.annotation.NonNull;

import com.talvotec.libbase.network.api.ApiService;
import com.talvotec.libbase.network.data.IResponse;
import com.talvotec.libbase.network.transformer.RequestTransformer;

import io.reactivex.Observable;

import java.lang.reflect.Type;

public class GetRequest extends BaseRequest {

    public GetRequest(@NonNull ApiService service) {
        super(service);
    }

    @Override
    public <T> Observable<T> request(Type genericType) throws IllegalArgumentException {
        // A missing URL throws before any Observable is created.
        if (mUrl == null) {
            throw new IllegalArgumentException("未设置url");
        } else {
            // With no params, the URL-only get overload is used. The raw body and multipart parts
            // are not read by GET.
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
                // Same branches as request(Type); only the transformer differs.
                return mApiService.get(mUrl).compose(RequestTransformer.transformerConstr(genericType));
            } else {
                return mApiService.get(mUrl, mParams).compose(RequestTransformer.transformerConstr(genericType));
            }
        }
    }
}
