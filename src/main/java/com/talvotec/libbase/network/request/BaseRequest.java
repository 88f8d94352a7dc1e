/*
 * Holds the builder state shared by GET and POST requests: URL, form parameters, a raw
 * RequestBody, multipart parts, loading-view options and the lifecycle owner. It is set through
 * chained setters that return this. Subclasses turn that state into an Observable in request(Type)
 * and requestConstr(Type). The callback overloads here read the result type, call those methods,
 * and subscribe a ResponseObserver built from the loading options, optionally bound to the owner's
 * lifecycle. The setters refuse to mix a raw body with form parameters or multipart parts.
 */
package com.talvotec.libbase.network.request;

import android.support.annotation.NonNull;
import android.view.View;

import com.talvotec.libbase.network.INetworkLifecycleOwner;
import com.talvotec.libbase.network.api.ApiService;
import com.talvotec.libbase.network.callback.CallBack;
import com.talvotec.libbase.network.data.IResponse;
import com.talvotec.libbase.network.observable.ResponseObserver;
import com.talvotec.libbase.utils.GenericTypeUtils;
import com.talvotec.libbase.utils.IGenericTypeWrapper;

import io.reactivex.Observable;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class BaseRequest implements IRequest {
    protected String mUrl;
    /**
     * Repeating a key replaces its earlier value.
     */
    protected Map<String, Object> mParams = new HashMap<>();
    /**
     * Keyed by form field name, and each value is a complete multipart body holding one part, so
     * adding the same key twice keeps only the last.
     */
    protected Map<String, RequestBody> mMultipartBodyParts = new HashMap<>();
    protected boolean mShowDefaultLoading = true;
    protected boolean mCancelable = true;
    protected INetworkLifecycleOwner mOwner;
    protected View mLoadingView = null;
    protected ApiService mApiService;
    protected boolean mRequestParamsFormatJson = false;
    protected RequestBody mRequestBody;
    /**
     * When true, callback requests are routed through the owner's bindLifecycle converter before
     * subscribing.
     */
    protected boolean mIsBindLifecycle = true;

    public BaseRequest(@NonNull ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        return mParams;
    }

    @Override
    public IRequest bindLifecycle(INetworkLifecycleOwner owner) {
        this.mOwner = owner;
        return this;
    }

    @Override
    public IRequest setBindLifecycle(boolean bindLifecycle) {
        this.mIsBindLifecycle = bindLifecycle;
        return this;
    }

    @Override
    public IRequest setUrl(@NonNull String url) {
        mUrl = url;
        return this;
    }

    @Override
    public IRequest setRequestParams(@NonNull Map<String, Object> params) {
        // Throws if a raw RequestBody was set earlier; otherwise merges the map, with incoming
        // keys overwriting existing ones.
        if (mRequestBody != null) {
            throw new IllegalArgumentException("已通过RequestBody方式设置了请求参数");
        }
        mParams.putAll(params);
        return this;
    }

    @Override
    public IRequest setParamsTypeJson(boolean json) {
        mRequestParamsFormatJson = json;
        return this;
    }

    @Override
    public IRequest addRequestParam(@NonNull String name, Object value) {
        mParams.put(name, value);
        return this;
    }

    @Override
    public IRequest setRequestBody(@NonNull RequestBody body) {
        // With 2 params and 0 parts the first check throws; with 2 params and 1 part the second
        // throws; only with no params and no parts is the body accepted.
        if (mParams.size() > 0 && mMultipartBodyParts.size() == 0) {
            throw new IllegalArgumentException("已通过form表单方式设置了请求参数");
        }
        if (mMultipartBodyParts.size() > 0) {
            throw new IllegalArgumentException("已通过MultipartBody方式添加了上传的文件，" +
                    "不能同时使用RequestBody方式添加上传文件");
        }
        mRequestBody = body;
        return this;
    }

    @Override
    public IRequest setFormDataParts(@NonNull Map<String, File> fileParts) {
        // Each file becomes its own multipart body with one form-data part, named by its map key
        // and carrying the file's name. An empty map changes nothing.
        if (!fileParts.isEmpty()) {
            for (Map.Entry<String, File> part : fileParts.entrySet()) {
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addPart(MultipartBody.Part.createFormData(part.getKey(), part.getValue().getName(),
                                RequestBody.create(MediaType.parse("multipart/form-data"), part.getValue()))).build();
                mMultipartBodyParts.put(part.getKey(), requestBody);
            }
        }
        return this;
    }

    @Override
    public IRequest addFormDataPart(@NonNull String key, @NonNull String filename, @NonNull RequestBody part) {
        // This wraps the body the same way as the File overload, but with a caller-supplied body
        // and filename.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(MultipartBody.Part.createFormData(key, filename, part)).build();
        mMultipartBodyParts.put(key, requestBody);
        return this;
    }

    @Override
    public IRequest addFormDataPart(@NonNull String key, @NonNull File file) {
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(MultipartBody.Part.createFormData(key, file.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file))).build();
        mMultipartBodyParts.put(key, requestBody);
        return this;
    }

    @Override
    public IRequest showLoadingView(boolean showLoading) {
        mShowDefaultLoading = showLoading;
        return this;
    }

    @Override
    public IRequest setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    @Override
    public IRequest setLoadingView(View loadingView) {
        mLoadingView = loadingView;
        return this;
    }

    @Override
    public abstract <T> Observable<T> request(Type genericType) throws IllegalArgumentException;

    @Override
    public <T> void request(CallBack<T> callBack) {
        // The callback form needs an owner for ResponseObserver and lifecycle binding. Call
        // bindLifecycle first, or this throws before any request is built.
        if (mOwner == null) {
            throw new IllegalArgumentException("未设置LifecycleOwner");
        }
        // The result type is read from the callback object and passed to the subclass's
        // request(Type).
        Type type = GenericTypeUtils.getFirstGenericType(callBack);
        Observable<T> result = request(type);
        if (mIsBindLifecycle) {
            // Each call makes a new ResponseObserver. When loading is on, its dialog is built in
            // its constructor, before subscribe triggers onSubscribe.
            result.as(mOwner.<T>bindLifecycle()).subscribe(new ResponseObserver<T>(mOwner, mShowDefaultLoading, mLoadingView, mCancelable, callBack));
        } else {
            result.subscribe(new ResponseObserver<T>(mOwner, mShowDefaultLoading, mLoadingView, mCancelable, callBack));
        }
    }

    @Override
    public abstract <T extends IResponse<R>, R> Observable<R> requestConstr(Type genericType) throws IllegalArgumentException;

    @Override
    public <T extends IResponse<R>, R> void requestConstr(IGenericTypeWrapper<T> wrapper, CallBack<R> callBack) {
        // Same owner requirement as request(CallBack), checked before anything is built.
        if (mOwner == null) {
            throw new IllegalArgumentException("未设置LifecycleOwner");
        }
        // The type comes from the wrapper, whose parameter is the IResponse envelope type T, while
        // the callback only carries the unwrapped R.
        Type type = GenericTypeUtils.getFirstGenericType(wrapper);
        Observable<R> result = this.<T, R>requestConstr(type);
        if (mIsBindLifecycle) {
            result.as(mOwner.<R>bindLifecycle()).subscribe(new ResponseObserver<R>(mOwner, mShowDefaultLoading, mLoadingView, mCancelable, callBack));
        } else {
            result.subscribe(new ResponseObserver<R>(mOwner, mShowDefaultLoading, mLoadingView, mCancelable, callBack));
        }
    }
}
