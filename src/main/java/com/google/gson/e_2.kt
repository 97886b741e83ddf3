package com.google.gson

import java.lang.reflect.Type

/**
 * App code the shrinker placed in this package: reads a JSON payload as the type that its layout
 * or action type names.
 */
object e_2 {
    /** Null json gives null, as Gson does; a type the payload does not fit throws JsonSyntaxException. */
    @JvmStatic
    fun <T> a(type: Type, gson: Gson, json: JsonElement?): T? = gson.fromJson<T>(json, type)
}
