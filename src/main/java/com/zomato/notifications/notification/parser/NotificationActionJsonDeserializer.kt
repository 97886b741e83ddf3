/*
 * Builds a NotificationAction from a JSON object. The "text" member becomes its first constructor
 * argument. The "click_action" and "secondary_click_action" members are each handed to
 * parseActionData, which turns them into whatever type the SDK config maps that key to.
 */
package com.zomato.notifications.notification.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.Gson
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.notifications.NotificationsSdk
import com.zomato.notifications.notification.data.NotificationAction
import java.lang.reflect.Type

class NotificationActionJsonDeserializer : JsonDeserializer<NotificationAction> {
    override fun deserialize(
        jsonElement: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): NotificationAction {
        return NotificationAction(
            jsonElement?.asJsonObject?.get("text")?.asString,
            parseActionData("click_action", jsonElement?.asJsonObject),
            parseActionData(
                "secondary_click_action",
                jsonElement?.asJsonObject
            )
        )
    }

    companion object {
        @JvmStatic
        fun parseActionData(action: String, jsonObject: JsonObject?): Any? {
            // Returns null early if the SDK config, its notifications config, or a type for this
            // key is missing.
            val type = NotificationsSdk.config?.notificationsConfig?.getActionType(action) ?: return null
            val actionJsonElement: JsonElement? = jsonObject?.get(action)
            val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, NotificationsSdk.getNetworkTag())
            // Gson returns null for a null element, so a key absent from the JSON also yields
            // null, as does a null gson.
            val parse: Any? = if (gson != null) gson.fromJson<Any>(actionJsonElement, type) else null
            return parse
        }
    }
}
