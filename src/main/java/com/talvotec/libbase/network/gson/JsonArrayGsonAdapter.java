/*
 * Gson adapter for JsonArray fields that accepts an empty string or the text "null" in place of an
 * array, and writes arrays back out as one string.
 */
package com.talvotec.libbase.network.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class JsonArrayGsonAdapter implements JsonSerializer<JsonArray>, JsonDeserializer<JsonArray> {

    @Override
    public JsonArray deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        try {
            // For objects and multi-element arrays getAsString throws; the empty catch lets that
            // input go on to the array conversion below.
            if (json.getAsString().equals("") || json.getAsString().equals("null")) {//后台返回""或"null"时返回空数组
                return new JsonArray();
            }
        } catch (Exception ignore) {
        }
        try {
            return json.getAsJsonArray();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(JsonArray array, Type type, JsonSerializationContext context) {
        // The array becomes its JSON text inside a string primitive, e.g. the string "[1,2]".
        return new JsonPrimitive(array.toString());
    }
}
