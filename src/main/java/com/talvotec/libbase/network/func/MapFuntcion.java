/*
 * RxJava mapping step that parses a whole 200 response body into the type given to the
 * constructor. Gson is tried first and fastjson is the fallback.
 */
package com.talvotec.libbase.network.func;

import static com.talvotec.libbase.network.config.NetworkConfig.CODE_RESPONSE_SUCCEED;

import com.alibaba.fastjson.JSON;
import com.talvotec.libbase.network.data.BaseResponse;
import com.talvotec.libbase.network.exception.ResponseException;
import com.talvotec.libbase.network.gson.GsonUtils;
import com.talvotec.libbase.network.request.IRequest;

import io.reactivex.functions.Function;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class MapFuntcion<T> implements Function<Response<ResponseBody>, T> {
    private Type mType;
    private IRequest mRequest;

    public MapFuntcion(Type type, IRequest request) {
        this.mType = type;
        this.mRequest = request;
    }

    @Override
    public T apply(Response<ResponseBody> responseBodyResponse) throws Exception {
        // A non-200 HTTP code becomes ResponseException code 6, with the real code kept in the
        // cause.
        if (responseBodyResponse.code() != CODE_RESPONSE_SUCCEED) {
            throw new ResponseException(6, "服务忙,请稍后重试...",
                    new RuntimeException("响应码：" + responseBodyResponse.code()));
        }
        String json = responseBodyResponse.body().string();
        // There is no status field check here; the whole body becomes T.
        // A JSON object asked for as Object (a callback typed Any) is read as a BaseResponse.
        if (mType == Object.class && json.trim().startsWith("{")) mType = BaseResponse.class;
        // mType is a field, so once it is swapped for BaseResponse above, every later apply on
        // this instance also uses BaseResponse.
        try {
            return GsonUtils.fromJson(json, mType);
        } catch (Exception e) {
            // If Gson fails for any reason, fastjson parses the same text; if that also fails, its
            // exception propagates.
            return JSON.parseObject(json, mType);
        }
    }
}
