/*
 * Parses a JSON array string into a MutableList of T, one element at a time; an empty string
 * yields an empty list.
 */
package com.mivalin.mivalin.util

import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * 快捷解析List
 */
private inline fun <reified T> Gson.parseJsonToList(jsonString: String): MutableList<T> {
    val list = mutableListOf<T>()

    if (jsonString.isEmpty())
        return list
    val element = JsonParser().parse(jsonString)
    // Input that is not a JSON array makes asJsonArray throw IllegalStateException.
    element.asJsonArray.forEach {
        list.add(fromJson<T>(it, T::class.java))
    }

    return list
}
