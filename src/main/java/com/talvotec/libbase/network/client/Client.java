/*
 * Builds OkHttpClients for the network layer. The default builder carries a cookie jar persisted
 * in SharedPreferences and connect, read and write timeouts from NetworkConfig, in seconds. On top
 * it may add a disk cache, one interceptor injecting header and extra params, and a BODY-level
 * logging interceptor that only debuggable apps get. The two create methods are identical except
 * that the extra map goes to addParamsMapToBody in one and addUrlParamsMapToUrl in the other.
 */
package com.talvotec.libbase.network.client;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.support.annotation.Nullable;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.talvotec.libbase.network.config.NetworkConfig;
import com.talvotec.libbase.network.interceptor.InjectParamsInterceptor;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class Client {

    private Context mContext;

    public Client(Context context) {
        // Keeps the application context so the cookie store and cache paths never hold an
        // Activity.
        mContext = context.getApplicationContext();
    }

    public OkHttpClient createDefaultOkHttpClient(@Nullable OkHttpClient.Builder builder,
                                                  Boolean isCache,
                                                  Boolean isDebug,
                                                  @Nullable Map<String, String> headerMap,
                                                  @Nullable Map<String, Object> urlMap) {
        // A caller-supplied builder is used as given, so it gets no cookie jar or timeouts from
        // here.
        if (builder == null) {
            builder = getOkHttpBuilder();
        }

        // isCache and isDebug are Boolean objects unboxed here, so passing null throws a
        // NullPointerException.
        if (isCache) {
            builder.cache(createCache(createDefaultCacheFile(mContext), NetworkConfig.CACHE_SIZE));
        }

        InjectParamsInterceptor.Builder injectParamsBuilder = new InjectParamsInterceptor.Builder();

        // Stays null when both maps are null or empty, in which case no interceptor is added.
        InjectParamsInterceptor injectParamsInterceptor = null;
        if (headerMap != null && headerMap.size() > 0) {
            injectParamsBuilder.addParamsMapToHeader(headerMap);
            injectParamsInterceptor = injectParamsBuilder.build();
        }

        if (urlMap!=null&&urlMap.size()>0){
            // The same builder already holds the header map, so this second build covers both maps
            // and replaces the first result; only one interceptor is added.
            injectParamsBuilder.addParamsMapToBody(urlMap);
            injectParamsInterceptor = injectParamsBuilder.build();
        }

        if (injectParamsInterceptor != null) {
            builder.addInterceptor(injectParamsInterceptor);
        }

        // Logging needs both the caller's flag and the debuggable flag of the installed app; a
        // network interceptor sees the request as actually sent.
        if (isDebug && isDebuggableApp()) {
            //添加请求调试/网络日志拦截器
            builder.addNetworkInterceptor(creatHttpLogging());
        }

        return builder.build();
    }


    public OkHttpClient createDefaultOkHttpClientUrl(@Nullable OkHttpClient.Builder builder,
                                                  Boolean isCache,
                                                  Boolean isDebug,
                                                  @Nullable Map<String, String> headerMap,
                                                  @Nullable Map<String, Object> urlMap) {
        if (builder == null) {
            builder = getOkHttpBuilder();
        }

        if (isCache) {
            builder.cache(createCache(createDefaultCacheFile(mContext), NetworkConfig.CACHE_SIZE));
        }

        InjectParamsInterceptor.Builder injectParamsBuilder = new InjectParamsInterceptor.Builder();

        InjectParamsInterceptor injectParamsInterceptor = null;
        if (headerMap != null && headerMap.size() > 0) {
            injectParamsBuilder.addParamsMapToHeader(headerMap);
            injectParamsInterceptor = injectParamsBuilder.build();
        }

        if (urlMap!=null&&urlMap.size()>0){
            // Same flow as createDefaultOkHttpClient, but the extra params go to the URL-injecting
            // call instead of the body one.
            injectParamsBuilder.addUrlParamsMapToUrl(urlMap);
            injectParamsInterceptor = injectParamsBuilder.build();
        }

        if (injectParamsInterceptor != null) {
            builder.addInterceptor(injectParamsInterceptor);
        }

        if (isDebug && isDebuggableApp()) {
            //添加请求调试/网络日志拦截器
            builder.addNetworkInterceptor(creatHttpLogging());
        }

        return builder.build();
    }

    private boolean isDebuggableApp() {
        ApplicationInfo info = mContext.getApplicationInfo();
        // Tests the FLAG_DEBUGGABLE bit of the application flags, which is set when the app is
        // built as debuggable.
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public HttpLoggingInterceptor creatHttpLogging() {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs headers and full bodies of requests and responses.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    public OkHttpClient.Builder getOkHttpBuilder() {

        // Each builder gets a new jar, but both read and write the same SharedPreferences store,
        // so cookies persist across clients and app restarts.
        PersistentCookieJar cookieJar = new PersistentCookieJar(
                new SetCookieCache(),
                new SharedPrefsCookiePersistor(mContext));
        return new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .connectTimeout(NetworkConfig.TIMEOUT_CONNECT, TimeUnit.SECONDS)
                .readTimeout(NetworkConfig.TIMEOUT_READ, TimeUnit.SECONDS)
                .writeTimeout(NetworkConfig.TIMEOUT_WRITE, TimeUnit.SECONDS);
    }

    public Cache createCache(File cacheDir, Long maxSize) {
        // OkHttp caches responses on disk in cacheDir up to maxSize bytes; a null maxSize fails on
        // unboxing.
        return new Cache(cacheDir, maxSize);
    }

    /**
     * @return /storage/emulated/0/Android/data/applicationId/cache
     */
    private File createDefaultCacheFile(Context context) {
        File cacheFile;
        // Uses the app folder on external storage when it is mounted, otherwise the internal cache
        // directory, so the cache can move between the two as storage state changes.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String path = Environment.getExternalStorageDirectory().getPath();
            cacheFile = new File(path, "Android/data/" + context.getPackageName() + "/cache");
        } else {
            cacheFile = context.getCacheDir();
        }
        return cacheFile;
    }


}
