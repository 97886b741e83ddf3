/*
 * Builds the bridge params from the JSON source and priority fields. Source may stay null, but
 * priority must exactly match an enum constant name such as PRIORITY_TYPE_LOW. A missing priority
 * becomes an empty name, which valueOf rejects by throwing.
 */
package com.quavaren.webkit.bridges.notificationPermission

import com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class NotificationPermissionBridgeDeserializer : JsonDeserializer<NotificationPermissionBridgeParams> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): NotificationPermissionBridgeParams = NotificationPermissionBridgeParams(
        json?.asJsonObject?.get("source")?.asString,
        ShowNotificationBlocker.Priority.valueOf(
            json?.asJsonObject?.get("priority")?.asString ?: ""
        )
    )
}
