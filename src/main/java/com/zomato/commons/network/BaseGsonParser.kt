package com.zomato.commons.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.zomato.commons.network.retrofit.InvalidTypeParserFactory
import com.zomato.commons.network.utils.AdapterFactoryTypes
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * One Gson per adapter type and tag, built once. Every one wraps its adapters in
 * [InvalidTypeParserFactory], so a field that fails to parse is reported and read as null instead of
 * failing the whole document. The helpers below read and write JSON with the tag's Gson; they answer
 * null where the text doesn't parse.
 */
object BaseGsonParser {

    private val gsons = ConcurrentHashMap<String, Gson>()

    @JvmStatic
    fun getGson(type: AdapterFactoryTypes, tag: String?): Gson {
        val parserName = tag.orEmpty()
        return gsons.getOrPut("${type.name}:$parserName") {
            GsonBuilder()
                .registerTypeAdapterFactory(InvalidTypeParserFactory(type, parserName))
                .create()
        }
    }

    @JvmStatic
    fun getParser(type: AdapterFactoryTypes, tag: String?): Gson = getGson(type, tag)

    @JvmStatic
    fun parser(type: AdapterFactoryTypes, tag: String?): Gson = getGson(type, tag)

    @JvmStatic
    fun <T> fromJson(clazz: Class<T>, json: String?, tag: String?): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            getGson(AdapterFactoryTypes.APP, tag).fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun <T> fromJsonE(clazz: Class<T>, json: String?, tag: String?): T? = fromJson(clazz, json, tag)

    @JvmStatic
    fun <T> parse(clazz: Class<T>, json: String?, tag: String?): T? = fromJson(clazz, json, tag)

    @JvmStatic
    fun <T> parseJson(clazz: Class<T>, json: String?, tag: String?): T? = fromJson(clazz, json, tag)

    @JvmStatic
    fun <T> deserialize(clazz: Class<T>, json: String?, tag: String?): T? = fromJson(clazz, json, tag)

    @JvmStatic
    fun toJson(value: Any?, tag: String?): String? {
        if (value == null) return null
        return try {
            getGson(AdapterFactoryTypes.APP, tag).toJson(value)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun b(value: Any?, tag: String?): String? = toJson(value, tag)

    @JvmStatic
    fun serialize(value: Any?, tag: String?): String? = toJson(value, tag)

    @JvmStatic
    fun toJsonString(value: Any?, tag: String?): String? = toJson(value, tag)

    @JvmStatic
    fun convertObjectToJsonString(value: Any?, tag: String?): String? = toJson(value, tag)

    @JvmStatic
    fun toJsonObject(value: Any?, tag: String?): JsonObject {
        val tree = value?.let { getGson(AdapterFactoryTypes.APP, tag).toJsonTree(it) }
        return if (tree != null && tree.isJsonObject) tree.asJsonObject else JsonObject()
    }

    /** A JSON request body of [value]. */
    @JvmStatic
    fun getRequestBody(value: Any?, tag: String?): RequestBody =
        (toJson(value, tag) ?: "{}").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    /** The event payload sent when [tag] is used before it was initialized. */
    @JvmStatic
    fun buildTagPayload(tags: List<String>?, tag: String?): HashMap<String, String> = hashMapOf(
        "tag" to tag.orEmpty(),
        "initialized_tags" to (tags?.joinToString(",") ?: ""),
    )

    @JvmStatic
    fun buildMissingTagMessage(tags: List<String>?, tag: String?): String =
        "$tag has not been initialized; initialized tags: ${tags?.joinToString(",") ?: ""}"
}
