/*
 * Builds ApiService proxies through Retrofit, combining a base URL, an OkHttpClient, a call
 * adapter and a converter. Both convenience methods use the RxJava2 adapter and a Gson converter
 * from GsonUtils, differing only in where the client comes from. Each call builds a new Retrofit
 * and a new proxy.
 */
package com.talvotec.libbase.network.api;

import android.content.Context;
import android.support.annotation.NonNull;

import com.talvotec.libbase.network.client.Client;
import com.talvotec.libbase.network.gson.GsonUtils;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * RxJava2 + Retrofit 动态代理
 */
public class ApiServiceFactory {

    /**
     * 得到默认的 ApiService
     */
    public static ApiService getDefaultApiService(@NonNull Context context, @NonNull String baseUrl) {
        // No custom builder, no cache, logging allowed if the app is debuggable, and no injected
        // headers or params.
        OkHttpClient client = new Client(context)
                .createDefaultOkHttpClient(null, false, true, null,null);

        return createApiService(context,
                baseUrl,
                client,
                RxJava2CallAdapterFactory.create(),
                GsonConverterFactory.create(GsonUtils.getGson()));
    }

    /**
     * Same adapters as the default, but with a caller-built client, so caching, params and logging
     * are up to that client.
     */
    public static ApiService createApiServiceRXgson(Context context, String baseUrl,OkHttpClient client) {

        return createApiService(context,
                baseUrl,
                client,
                RxJava2CallAdapterFactory.create(),
                GsonConverterFactory.create(GsonUtils.getGson()));
    }
    public static ApiService createApiService(Context context, String baseUrl,
                                              OkHttpClient client,
                                              CallAdapter.Factory callAdapterFactory,
                                              Converter.Factory converterFactory) {

        // Retrofit rejects a malformed base URL, or one whose path does not end in '/', so a bad
        // value fails here when the service is built.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory)
                .client(client)
                .build()
                .create(ApiService.class);
    }



}
