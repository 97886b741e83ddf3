/*
 * JSON conversion helpers built on the SDK's shared Gson, plus builders of string maps for
 * tracking events. Each Gson use first calls ChatCoreUtils.getChatSdk(), which throws when no
 * session is set. That exception, like any other from parsing, is caught and recorded with
 * ChatTracker, so callers get null instead of a crash. A parse that yields null without throwing
 * is reported through logParseFailure as an UNABLE_TO_PARSE event.
 */
package com.zomato.chatsdk.chatcorekit.utils

import android.net.Uri
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zomato.chatsdk.chatcorekit.network.response.BottomSheetDataTypeV1
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.RequestActionContent
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.init.ChatSdk
import java.lang.reflect.Type

object ActionUtils {

    /**
     * Keeps only entries whose key and value are both Strings and silently drops the rest, so
     * {"a":"b","c":1} gives {"a":"b"}; a null map gives an empty one.
     */
    fun toStringMap(hashMap: HashMap<*, *>?): HashMap<String, String> {
        val stringMap = HashMap<String, String>()
        hashMap?.forEach { (key, value) ->
            if (key is String && value is String) stringMap[key] = value
        }
        return stringMap
    }

    // The SDK's Gson, or null before the SDK is initialised
    val jsonParser: com.google.gson.Gson?
        get() = try {
            // Called only for its check: it throws before init, and the catch below turns that
            // into null.
            ChatCoreUtils.getChatSdk()
            ChatSdk.gson.value
        } catch (ex: Exception) {
            null
        }

    fun toJson(dataClass: Any): String? {
        return try {
            ChatCoreUtils.getChatSdk()
            ChatSdk.gson.value.toJson(dataClass)
        } catch (ex: Exception) {
            ChatTracker.recordException(ex, true)
            null
        }
    }

    /**
     * A null element returns null without tracking anything; a null parse result is logged with
     * the target type and the element's text.
     */
    fun <T> fromJsonElement(element: JsonElement?, classType: Type): T? {
        return element?.let {
            try {
                ChatCoreUtils.getChatSdk()
                ChatSdk.gson.value.fromJson<T>(it, classType) ?: run {
                    this.logParseFailure(classType, it.toString())
                    null
                }
            } catch (ex: Exception) {
                ChatTracker.recordException(ex, true)
                null
            }
        }
    }

    /**
     * A stored message body back as classType: a JSON string is parsed as it is, anything else
     * (e.g. a map Gson read untyped) goes through JSON first. Null when it does not parse.
     */
    fun parseData(classType: Class<*>, data: Any?): Any? = when (data) {
        null -> null
        is String -> fromJson(classType, data)
        else -> if (classType.isInstance(data)) data else toJson(data)?.let { fromJson(classType, it) }
    }

    fun <T> fromJson(classType: Class<T>, value: String?): T? {
        value?.let {
            try {
                ChatCoreUtils.getChatSdk()
                // This return leaves fromJson itself; after a caught exception, control falls
                // through to the final return null.
                return ChatSdk.gson.value.fromJson(it, classType) ?: run {
                    logParseFailure(classType, it)
                    null
                }
            } catch (ex: Exception) {
                ChatTracker.recordException(ex, true)
            }
        }
        return null
    }

    fun buildActionMap(action: ChatBaseAction?): HashMap<String, String> {
        val eventArgs: HashMap<String, String> = HashMap()

        // A null action or type still adds an entry, holding the text "null".
        eventArgs["actionType"] = action?.type.toString()

        val actionContent = action?.content as? RequestActionContent
        actionContent?.let {
            eventArgs["endpoint"] = actionContent.url.toString()
            // A missing body becomes "null" here, not a missing key.
            val requestBody = actionContent.body?.let { toJson(it) }
            eventArgs["requestBody"] = requestBody.toString()
            eventArgs["requestParam"] = actionContent.params.toString()
        }

        val actionContentV1 = action?.content as? BottomSheetDataTypeV1
        actionContentV1?.let {
            eventArgs["bottomSheetType"] = it.bottomSheetType.toString()
        }

        return eventArgs
    }

    /**
     * Null, "support" and "" all give "", while any other flow such as "order" is returned
     * unchanged.
     */
    fun getFlowType(payloadArgs: HashMap<String, String>): String {
        return if (payloadArgs["flowType"].isSupportOrEmpty()) "" else (payloadArgs["flowType"] ?: "")
    }

    /**
     * Null when the receiver is null, the key is absent or the value does not parse.
     */
    fun <T> JsonObject?.getObjectField(key: String, classType: Class<T>): T? {
        return this?.get(key)?.let { fromJsonElement(it, classType) }
    }

    /**
     * Needs its own JVM name because the extension above compiles to the same parameter list
     * (JsonObject, String, Class).
     */
    @JvmName("objectFieldOf")
    fun <T> getObjectField(jsonObject: JsonObject?, key: String, classType: Class<T>): T? = jsonObject.getObjectField(key, classType)

    fun String?.isSupportOrEmpty() = this == null || this == "support" || this == ""

    // The support flow talks in issues; the other flows open plain sessions
    fun isIssuePrefix(prefix: String?): Boolean = prefix == "support"

    fun logParseFailure(type: Type, value: String) {
        ChatTracker.trackEventWithMetadata(
            "UNABLE_TO_PARSE",
            mapOf("value" to value, "type" to type.toString())
        )
    }

    /**
     * A repeated key keeps only its first value, since getQueryParameter returns the first one:
     * "?a=1&a=2" gives {a=1}.
     */
    fun Uri.getQueryParams(): HashMap<String, String> {
        val result = HashMap<String, String>()
        queryParameterNames?.forEach { key ->
            getQueryParameter(key)?.let { value -> result[key] = value }
        }
        return result
    }
}
