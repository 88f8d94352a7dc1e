/*
 * Sends a POST in one of four ways, chosen from the builder state: empty, with a raw body, with
 * the params as JSON, or with the params as a form. request and requestConstr share the same
 * branch order and differ only in the RequestTransformer they compose.
 */
package com.talvotec.libbase.network.request;

import android.support.annotation.NonNull;

import com.talvotec.libbase.network.api.ApiService;
import com.talvotec.libbase.network.data.IResponse;
import com.talvotec.libbase.network.gson.GsonUtils;
import com.talvotec.libbase.network.transformer.RequestTransformer;

import io.reactivex.Observable;

import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostRequest extends BaseRequest {

    public PostRequest(@NonNull ApiService service) {
        super(service);
    }

    @Override
    public <T> Observable<T> request(Type genericType) throws IllegalArgumentException {
        if (mUrl == null) {
            throw new IllegalArgumentException("未设置url");
        } else {
            // Branches are tried in order. Nothing set gives a bare post; a raw body goes to
            // postAndUpload whatever the params hold; the JSON flag with params serializes them;
            // anything else posts the params as a form.
            if (mParams.size() == 0 && mRequestBody == null) {
                return mApiService.post(mUrl).compose(RequestTransformer.transformer(genericType, this));
            } else if (mRequestBody != null) {
                return mApiService.postAndUpload(mUrl, mRequestBody).compose(RequestTransformer.transformer(genericType, this));
            } else if (mRequestParamsFormatJson && mParams.size() > 0) {
                // GsonUtils turns the whole params map into JSON text, which is sent as a UTF-8
                // application/json body through the same postAndUpload endpoint used for raw
                // bodies.
                String json = GsonUtils.toJson(mParams);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                return mApiService.postAndUpload(mUrl, requestBody).compose(RequestTransformer.transformer(genericType, this));
            } else {
                // Reached only with params present, no raw body and the JSON flag off.
                return mApiService.post(mUrl, mParams).compose(RequestTransformer.transformer(genericType, this));
            }
        }
    }

    @Override
    public <T extends IResponse<R>, R> Observable<R> requestConstr(Type genericType) throws IllegalArgumentException {
        if (mUrl == null) {
            throw new IllegalArgumentException("未设置url");
        } else {
            // Same four-way branch order as request(Type), so any change in one must be mirrored
            // here.
            if (mParams.size() == 0 && mRequestBody == null) {
                return mApiService.post(mUrl).compose(RequestTransformer.transformerConstr(genericType));
            } else if (mRequestBody != null) {
                return mApiService.postAndUpload(mUrl, mRequestBody).compose(RequestTransformer.transformerConstr(genericType));
            } else if (mRequestParamsFormatJson && mParams.size() > 0) {
                String json = GsonUtils.toJson(mParams);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                return mApiService.postAndUpload(mUrl, requestBody).compose(RequestTransformer.transformerConstr(genericType));
            } else {
                return mApiService.post(mUrl, mParams).compose(RequestTransformer.transformerConstr(genericType));
            }
        }
    }
}
