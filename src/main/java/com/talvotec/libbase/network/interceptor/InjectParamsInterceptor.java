/*
 * OkHttp interceptor that rewrites each request with fixed parameters collected by its Builder.
 * intercept sets the header entries, appends the URL entries as query parameters, and, when body
 * entries exist, rebuilds a form body or fills an empty POST body before passing the new request
 * down the chain. The three maps are filled only through the Builder, since the constructor is
 * private.
 */
package com.talvotec.libbase.network.interceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Adds fixed params to every request: headers, query params on the url, and form fields to a
 * form body (or to an empty POST body).
 */
public class InjectParamsInterceptor implements Interceptor {

    private Map<String, String> mHeaderParams = new HashMap<>();
    private Map<String, Object> mUrlParams = new HashMap<>();
    private Map<String, Object> mBodyParams = new HashMap<>();

    private InjectParamsInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        // header replaces any value the request already has under that name; entries with a null
        // value are skipped.
        for (Map.Entry<String, String> header : mHeaderParams.entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }

        if (!mUrlParams.isEmpty()) {
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            for (Map.Entry<String, Object> param : mUrlParams.entrySet()) {
                // addQueryParameter appends, so a name already in the URL ends up twice; values go
                // through String.valueOf, so null becomes the text null.
                urlBuilder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
            builder.url(urlBuilder.build());
        }

        RequestBody body = request.body();
        // Body params are added only to a form body, or to a POST whose body exists and has
        // content length 0; other bodies, such as JSON, pass unchanged.
        if (!mBodyParams.isEmpty() && (body instanceof FormBody
                || ("POST".equals(request.method()) && body != null && body.contentLength() == 0))) {
            FormBody.Builder formBuilder = new FormBody.Builder();
            if (body instanceof FormBody) {
                FormBody formBody = (FormBody) body;
                for (int i = 0; i < formBody.size(); i++) {
                    // Existing fields are copied already encoded with addEncoded so they are not
                    // encoded twice; new fields use add, which encodes them.
                    formBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                }
            }
            for (Map.Entry<String, Object> param : mBodyParams.entrySet()) {
                formBuilder.add(param.getKey(), String.valueOf(param.getValue()));
            }
            // The method is kept as it was; only the body is swapped.
            builder.method(request.method(), formBuilder.build());
        }

        return chain.proceed(builder.build());
    }

    public static class Builder {

        /**
         * Each Builder fills one interceptor; build returns that same instance, not a copy.
         */
        private InjectParamsInterceptor mInterceptor = new InjectParamsInterceptor();

        public Builder addParamsMapToHeader(Map<String, String> map) {
            // putAll means a later map overwrites earlier values for the same key.
            mInterceptor.mHeaderParams.putAll(map);
            return this;
        }

        public Builder addUrlParamsMapToUrl(Map<String, Object> map) {
            mInterceptor.mUrlParams.putAll(map);
            return this;
        }

        public Builder addParamsMapToBody(Map<String, Object> map) {
            mInterceptor.mBodyParams.putAll(map);
            return this;
        }

        public InjectParamsInterceptor build() {
            return mInterceptor;
        }
    }
}
