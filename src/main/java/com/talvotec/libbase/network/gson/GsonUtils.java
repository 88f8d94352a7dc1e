/*
 * Keeps one lazily built Gson, with the custom adapters for String and JsonArray, and routes the
 * fromJson and toJson helpers through it.
 */
package com.talvotec.libbase.network.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;

import java.lang.reflect.Type;

/**
 * One shared Gson with the project's adapters for String and JsonArray.
 */
public class GsonUtils {

    private static Gson mGson;

    /**
     * synchronized so concurrent first calls build only one instance; every later call reuses it.
     */
    public static synchronized Gson getGson() {
        if (mGson == null) {
            mGson = new GsonBuilder()
                    .registerTypeAdapter(String.class, new StringGsonAdapter())
                    .registerTypeAdapter(JsonArray.class, new JsonArrayGsonAdapter())
                    .create();
        }
        return mGson;
    }

    public static <T> T fromJson(String json, Type type) {
        return getGson().fromJson(json, type);
    }

    public static String toJson(Object object) {
        return getGson().toJson(object);
    }
}
