/*
 * Builds an AskPermissionAction from a JSON object. It reads permission_type, maps it to a type
 * token, and then parses the matching payload with the shared Gson from atomicProvider.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.atomicProvider
import java.lang.reflect.Type

class AskPermissionDeserializer : JsonDeserializer<Any?> {
    // The payload is read from the key named by the permission type itself.
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): Any {
        val jsonObject = element?.asJsonObject
        val permissionTypeKey = jsonObject?.get("permission_type")
        val permissionType =
            atomicProvider?.gson?.fromJson(permissionTypeKey, String::class.java)
        // Only push_notification has a token, so any other type or a null type gives a null
        // payload.
        val corrospondingTypeToken = when (permissionType) {
            "push_notification" -> PushNotificationTypeToken().type
            else -> null
        }
        // If atomicProvider or its gson is null, both the type and the payload come out null, yet
        // an action is still returned.
        val detailedAction = if (corrospondingTypeToken != null && permissionType != null) {
            atomicProvider?.gson?.fromJson<Any>(
                jsonObject?.get(permissionType),
                corrospondingTypeToken
            )
        } else null
        return AskPermissionAction(permissionType, detailedAction)
    }

}
