/*
 * Hands out request objects (get, put, post, upload) that run on a Retrofit ApiService. The static
 * init must run first: it stores the application context and base URL that every constructor
 * checks and that the default service and Builder read. A plain instance uses one shared default
 * ApiService, created lazily by the first constructor call and replaceable through the static
 * updateApiService. The Builder instead creates a private ApiService with its own client, adapters
 * and injected params, which the request methods prefer over the default until updateApiService()
 * promotes it.
 */
package com.talvotec.libbase.network;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talvotec.libbase.network.api.ApiService;
import com.talvotec.libbase.network.api.ApiServiceFactory;
import com.talvotec.libbase.network.client.Client;
import com.talvotec.libbase.network.gson.GsonUtils;
import com.talvotec.libbase.network.request.GetRequest;
import com.talvotec.libbase.network.request.IRequest;
import com.talvotec.libbase.network.request.PostRequest;
import com.talvotec.libbase.network.request.PutRequest;
import com.talvotec.libbase.network.request.UploadRequest;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {


    /**
     * Static state is shared by every instance and by Builder, whose constructor copies mBaseUrl.
     */
    private static Context mContext;
    private static String mBaseUrl;
    /**
     * Null for instances made by getInstance, set only by the Builder path; each request method
     * checks it to pick which service to use.
     */
    private ApiService mApiService;
    private static ApiService mDefaultApiService;

    private volatile static HttpManager mInstance;

    public static void init(Context context, String baseUrl) {
        mContext = context.getApplicationContext();
        mBaseUrl = baseUrl;
    }

    public static HttpManager getInstance() {
        // Each call constructs a fresh HttpManager; they share only the static default service.
        return new HttpManager();
    }

    private HttpManager() {
        checkinit();
        // Only the first construction builds the default service; later calls reuse it, so a
        // service set through updateApiService is not overwritten.
        if (mDefaultApiService == null) {
            mDefaultApiService = ApiServiceFactory.getDefaultApiService(mContext, mBaseUrl);
        }
    }

    private HttpManager(ApiService apiService) {
        // Still requires init even though the Builder supplied the service, so init must run
        // before builder() is called.
        checkinit();
        mApiService = apiService;
    }

    /**
     * 定制ApiService,更新默认的ApiService
     * 调用者要注意管理好ApiService，确保只有一个ApiService存在
     */
    public static void updateApiService(@NonNull ApiService apiService) {

        mDefaultApiService = apiService;
    }

    /**
     * Builder创建的HttpManager，更新默认的ApiService
     * 更新完成之后自动销毁此实例
     */
    public void updateApiService() {
        // After this the instance has no own service, so its request methods fall back to the
        // default, which is now the same object.
        mDefaultApiService = mApiService;
        mApiService = null;
    }

    private void checkinit() {
        // Throws when the base URL is null or empty or the context is null, which is the state
        // before init.
        if (TextUtils.isEmpty(mBaseUrl) || mContext == null)
            throw new IllegalStateException("HttpManager must call the init method first to complete the initialization");
    }

    /**
     * Wraps whichever service applies in a new request object on every call.
     */
    public IRequest get() {
        if (mApiService == null) {
            return new GetRequest(mDefaultApiService);
        } else {
            return new GetRequest(mApiService);
        }

    }

    public IRequest put() {

        if (mApiService == null) {
            return new PutRequest(mDefaultApiService);
        } else {
            return new PutRequest(mApiService);
        }
    }

    public IRequest post() {
        if (mApiService == null) {
            return new PostRequest(mDefaultApiService);
        } else {
            return new PostRequest(mApiService);
        }
    }

    public IRequest upload() {
        if (mApiService == null) {
            return new UploadRequest(mDefaultApiService);
        } else {
            return new UploadRequest(mApiService);
        }
    }


    /**
     * 允许自定义一些配置
     */
    public static class Builder {

        private Context mContext;
        private String mBaseUrl;
        /**
         * Off by default; only used when no client is set, since a custom client is passed through
         * unchanged.
         */
        private boolean mCacheEnable = false;
        private OkHttpClient mClient;


        private CallAdapter.Factory mCallAdapterFactory = RxJava2CallAdapterFactory.create();
        private Converter.Factory mConverterFactory = GsonConverterFactory.create(GsonUtils.getGson());

        @Nullable
        private Map<String, String> mHeaderParams;
        @Nullable
        private Map<String, Object> mUrlParams;

        /**
         * The base URL is captured from HttpManager at this point, so without init it stays null
         * unless setBaseUrl is called.
         */
        public Builder(Context context) {
            mContext = context.getApplicationContext();
            mBaseUrl = HttpManager.mBaseUrl;
            // Both maps are created here and never reset, so the null checks below always find a
            // map.
            mHeaderParams = new HashMap<>();
            mUrlParams = new HashMap<>();
        }

        public Builder setBaseUrl(String baseUrl) {
            mBaseUrl = baseUrl;
            return this;
        }

        public Builder setClient(OkHttpClient client) {
            mClient = client;
            return this;
        }

        public Builder setCallAdapterFactory(CallAdapter.Factory callAdapterFactory) {
            mCallAdapterFactory = callAdapterFactory;
            return this;
        }

        public Builder setConverterFactory(Converter.Factory converterFactory) {
            mConverterFactory = converterFactory;
            return this;
        }

        public Builder cacheEnable(boolean cacheEnable) {
            mCacheEnable = cacheEnable;
            return this;
        }

        public Builder injectHeaderParams(@NonNull Map<String, String> map) {
            if (mHeaderParams != null) {
                mHeaderParams.putAll(map);
            }
            return this;
        }

        public Builder addHeaderParams(@NonNull String key, String value) {
            if (mHeaderParams != null) {
                mHeaderParams.put(key, value);
            }
            return this;
        }

        public Builder injectUrlParams(@NonNull Map<String, Object> map) {
            if (mUrlParams != null) {
                mUrlParams.putAll(map);
            }
            return this;
        }

        /**
         * The value goes into an Object-valued map alongside anything added through
         * injectUrlParams.
         */
        public Builder addUrlParams(@NonNull String key, String value) {
            if (mUrlParams != null) {
                mUrlParams.put(key, value);
            }
            return this;
        }

        public HttpManager builder() {
            // A client set through setClient skips all of cacheEnable, header params and URL
            // params.
            if (mClient == null) {
                // Debug logging is requested here, though Client adds it only for a debuggable
                // app, and URL params go through the URL-injecting variant.
                mClient = new Client(mContext).createDefaultOkHttpClientUrl(null, mCacheEnable, true, mHeaderParams, mUrlParams);
            }

            ApiService apiService = ApiServiceFactory.createApiService(mContext, mBaseUrl,
                    mClient, mCallAdapterFactory, mConverterFactory);
            return new HttpManager(apiService);
        }
    }


}
