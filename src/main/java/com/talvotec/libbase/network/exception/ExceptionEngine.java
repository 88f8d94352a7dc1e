/*
 * Turns any Throwable from a network call into a ResponseException that carries a numeric code and
 * a user-facing message, with the original kept as the cause.
 */
package com.talvotec.libbase.network.exception;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionEngine {

    /**
     * 网络异常处理
     */
    public static ResponseException handleException(Throwable e) {
        ResponseException responseException = null;

        // This branch is checked first, so UnknownHostException and socket errors get code 4;
        // ConnectException is itself a SocketException, so it is excluded here and reaches code 2
        // below.
        if (e instanceof UnknownHostException || (e instanceof SocketException && !(e instanceof ConnectException))) {
            responseException = new ResponseException(4, "当前网络不可用，请检查你的网络设置", e);
        } else if (e instanceof HttpException) {//网络异常
            responseException = new ResponseException(0, "网络连接异常", e);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof com.alibaba.fastjson.JSONException
                || e instanceof JsonSyntaxException
                || e instanceof ParseException
                || e instanceof MalformedJsonException
                || e instanceof NullPointerException) {
            responseException = new ResponseException(1, "数据解析异常", e);
        } else if (e instanceof ConnectException) {
            responseException = new ResponseException(2, "网络连接异常", e);
        } else if (e instanceof ResponseException) {
            // A ResponseException is returned as is, keeping its own code and message rather than
            // being wrapped.
            responseException = (ResponseException) e;
        } else {
            // Any type not matched above gets code 3.
            responseException = new ResponseException(3, "未知异常", e);
        }
        return responseException;
    }

}
