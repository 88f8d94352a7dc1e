/*
 * Builds a POST upload and picks one body in a fixed order: a preset mRequestBody sent as is, then
 * a multipart form made of file parts plus params, then the bare part map. request and
 * requestConstr run identical branch logic. They differ only in which RequestTransformer they
 * compose, and requestConstr also logs the part count. Both need mUrl set first.
 */
package com.talvotec.libbase.network.request;

import android.support.annotation.NonNull;

import com.talvotec.libbase.network.api.ApiService;
import com.talvotec.libbase.network.data.IResponse;
import com.talvotec.libbase.network.gson.GsonUtils;
import com.talvotec.libbase.network.transformer.RequestTransformer;
import com.talvotec.libbase.utils.LogUtils;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadRequest extends BaseRequest {

    /**
     * Form-typed multipart builder, made anew for each request of this instance.
     */
    MultipartBody.Builder builder = new MultipartBody.Builder()
            .setType(MultipartBody.FORM);

    public UploadRequest(@NonNull ApiService apiService) {
        super(apiService);
    }

    /**
     * Branch choice by example: a preset body always wins. 2 params with 1 file builds a multipart
     * form. 0 params with 1 file uses upload with the map. 2 params with 0 files, or nothing set
     * at all, reaches the final IllegalArgumentException.
     */
    @Override
    public <T> Observable<T> request(Type type) throws IllegalArgumentException {
        if (mUrl == null) {
            throw new IllegalArgumentException("未设置url");
        }

        if (mRequestBody != null) {
            return mApiService.postAndUpload(mUrl, mRequestBody)
                    .compose(RequestTransformer.transformer(type,this));

        } else if (mParams.size() > 0 && mMultipartBodyParts.size() > 0) {

            // Each part is named by its key, as upload's part map names them.
            builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // File parts are added before any params, so they come first in the built body.
            for (Map.Entry<String, RequestBody> entry : mMultipartBodyParts.entrySet()) {
                builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + entry.getKey() + "\""), entry.getValue());
            }

            //参数以JSON或表单字段提交
            if (mRequestParamsFormatJson) {
                // In JSON mode the whole params map becomes one JSON text, for example {"id":3},
                // added as a single part with no Content-Disposition header and so no field name.
                String params = GsonUtils.toJson(mParams);
                RequestBody jsonRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
                builder.addPart(jsonRequestBody);
            } else {
                // In form mode each entry becomes one named field. String.valueOf turns a null
                // value into "null" and any object into its toString text.
                for (Map.Entry<String, Object> entry : mParams.entrySet()) {
                    builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            // postAndUpload receives the finished MultipartBody. Example: 2 files with 3 form
            // fields gives 5 parts, or 3 parts in JSON mode.
            MultipartBody requestBody = builder.build();
            List<MultipartBody.Part> requestBodyParts = requestBody.parts();
            return mApiService.postAndUpload(mUrl, requestBody)
                    .compose(RequestTransformer.transformer(type,this));
        } else if (mParams.size() == 0 && mMultipartBodyParts.size() > 0){
            // No builder is involved on this path. The part map goes straight to the upload call.
            return mApiService.upload(mUrl, mMultipartBodyParts)
                    .compose(RequestTransformer.transformer(type,this));
        }else {
            throw new IllegalArgumentException("未设置上传参数");
        }
    }

    /**
     * Mirrors request branch for branch, including the same exception cases. By its signature it
     * emits R, the data type inside IResponse<R>, instead of T.
     */
    @Override
    public <T extends IResponse<R>, R> Observable<R> requestConstr(Type type) throws IllegalArgumentException {
        if (mUrl == null) {
            throw new IllegalArgumentException("未设置url");
        }

        if (mRequestBody != null) {
            return mApiService.postAndUpload(mUrl, mRequestBody)
                    .compose(RequestTransformer.transformerConstr(type));

        } else if (mParams.size() > 0 && mMultipartBodyParts.size() > 0) {

            builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, RequestBody> entry : mMultipartBodyParts.entrySet()) {
                builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + entry.getKey() + "\""), entry.getValue());
            }

            //参数以JSON或表单字段提交
            if (mRequestParamsFormatJson) {
                String params = GsonUtils.toJson(mParams);
                RequestBody jsonRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
                builder.addPart(jsonRequestBody);
            } else {
                for (Map.Entry<String, Object> entry : mParams.entrySet()) {
                    builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            MultipartBody requestBody = builder.build();
            List<MultipartBody.Part> requestBodyParts = requestBody.parts();
            // Logs the number of parts built, for example 5 for 2 files and 3 form fields, before
            // the call is made.
            LogUtils.Companion.i("请求体Part "+requestBodyParts.size());
            return mApiService.postAndUpload(mUrl, requestBody)
                    .compose(RequestTransformer.transformerConstr(type));
        } else if (mParams.size() == 0 && mMultipartBodyParts.size() > 0){
            return mApiService.upload(mUrl, mMultipartBodyParts)
                    .compose(RequestTransformer.transformerConstr(type));
        }else {
            throw new IllegalArgumentException("未设置上传参数");
        }
    }
}
