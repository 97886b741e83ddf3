/*
 * Holds one shared Gson that reads and writes only @Expose fields. toJson prints the stack trace
 * and returns null on JsonIOException.
 */
package com.zomato.loginkit.common

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException

object JsonUtils {
    @JvmField
    val GSON: Gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

    @JvmStatic
    fun getGson(): Gson = GSON

    @JvmStatic
    fun toJson(o: Any?): String? = try { GSON.toJson(o) } catch (e: JsonIOException) {
        e.printStackTrace()

        null
    }
}
