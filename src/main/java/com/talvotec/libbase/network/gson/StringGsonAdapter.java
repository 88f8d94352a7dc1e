/*
 * Gson adapter for String fields that turns an empty string or the literal text "null" into "" and
 * passes every other value through as a string.
 */
package com.talvotec.libbase.network.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class StringGsonAdapter implements JsonSerializer<String>, JsonDeserializer<String> {

    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Numbers and booleans come back as their text, so 5 gives "5".
        if (!"".equals(json.getAsString()) && !"null".equals(json.getAsString())) {
            return json.getAsString();
        }
        return "";
    }

    @Override
    public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }

}
