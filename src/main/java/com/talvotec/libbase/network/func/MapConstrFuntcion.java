/*
 * RxJava mapping step that unwraps the data field of an enveloped JSON reply. It rejects HTTP
 * codes other than 200, parses the body with GsonUtils into the IResponse type given to the
 * constructor, then checks the envelope status before returning getData().
 */
package com.talvotec.libbase.network.func;

import static com.talvotec.libbase.network.config.NetworkConfig.CODE_RESPONSE_SUCCEED;

import com.google.gson.JsonSyntaxException;
import com.talvotec.libbase.network.data.IResponse;
import com.talvotec.libbase.network.exception.ResponseException;
import com.talvotec.libbase.network.gson.GsonUtils;

import io.reactivex.functions.Function;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * 用于转换数据类型
 *
 * @param <T> 被转换前的类型
 * @param <R> 被转换后的类型
 */
public class MapConstrFuntcion<T extends IResponse<R>, R> implements Function<Response<ResponseBody>, R> {

    private static final String TAG = "MapConstrFuntcion";

    private Type mType;

    public MapConstrFuntcion(Type type) {
        this.mType = type;
    }

    @Override
    public R apply(Response<ResponseBody> responseBodyResponse) throws Exception {
        // An HTTP code other than 200 becomes ResponseException code 6, with the real code kept in
        // the cause's message.
        if (responseBodyResponse.code() != CODE_RESPONSE_SUCCEED) {
            throw new ResponseException(6, "服务忙,请稍后重试...",
                    new RuntimeException("响应码：" + responseBodyResponse.code()));
        }
        // The body text is consumed here, so it cannot be read a second time.
        String json = responseBodyResponse.body().string();
        IResponse<R> response = null;
        try {
            response = GsonUtils.fromJson(json, mType);
            // Both 200 and 1 count as success; any other status, e.g. 500, is thrown with that
            // status as the code and the server's message.
            if (response.getStatus() != CODE_RESPONSE_SUCCEED && response.getStatus() != 1) {
                throw new ResponseException(response.getStatus(), response.getMessage(), new RuntimeException());
            }
            return response.getData();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw e;
        }
    }
}
