/*
 * Builds RemindMeBridgeParams from raw bridge JSON by hand. It reads type and a nested payload
 * object, and fills missing string fields with empty strings.
 */
package com.quavaren.webkit.bridges.remindme

import com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class RemindMeBridgeJsonDeserializer : JsonDeserializer<RemindMeBridgeParams> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): RemindMeBridgeParams {
        // The element must be a JSON object, because asJsonObject throws on any other kind.
        val type = json?.asJsonObject?.get("type")?.asString
        // The payload sits under a key named after the type, else under "data".
        val data = type?.let { json?.asJsonObject?.get(it) } ?: json?.asJsonObject?.get("data")
        val url = data?.asJsonObject?.get("url")?.asString ?: ""
        val source = data?.asJsonObject?.get("source")?.asString ?: ""
        val postbackParams = data?.asJsonObject?.get("postback_params")?.asString ?: ""
        // Priority defaults to PRIORITY_TYPE_LOW. A name that is not a
        // ShowNotificationBlocker.Priority constant makes valueOf throw IllegalArgumentException,
        // failing the whole deserialization.
        val priority = data?.asJsonObject?.get("priority")?.asString ?: "PRIORITY_TYPE_LOW"
        return RemindMeBridgeParams(
            type = type,
            data =
                RemindMeBridgeData(
                    url = url,
                    postbackParams = postbackParams,
                    source = source,
                    priority = ShowNotificationBlocker.Priority.valueOf(priority)
                )
        )
    }
}
