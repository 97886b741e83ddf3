package com.zomato.ui.atomiclib.data.action

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zomato.ui.atomiclib.init.atomicProvider
import java.lang.reflect.Type

/**
 * Reads an action: "type" names the action, "data" (or, when absent, the key named after the
 * type) holds its content, parsed as the type the app registers for that name. An unregistered
 * name keeps its content unparsed (null).
 */
open class ActionItemJsonDeserializer : JsonDeserializer<ActionItemData?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ActionItemData? = deserialize2(json, typeOfT, context)

    open fun deserialize2(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ActionItemData? {
        val root = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val type = root.stringOrNull(ActionItemData.TYPE)
        val content = root.get(ActionItemData.DATA)?.takeUnless { it.isJsonNull }
            ?: type?.let { root.get(it) }?.takeUnless { it.isJsonNull }
        val dataType = type?.let { atomicProvider?.getActionDataType(it) }
        val actionData: Any? = if (content != null && dataType != null) {
            parseFallbackAction(root, type, dataType, content)
        } else {
            null
        }
        return ActionItemData(
            actionType = type,
            actionData = actionData,
            interactionId = root.stringOrNull(ActionItemData.INTERACTION_ID),
            actionIdentifier = root.stringOrNull(ActionItemData.ACTION_IDENTIFIER),
            snippetIdentifier = root.stringOrNull(ActionItemData.SNIPPET_IDENTIFIER)
        )
    }

    // Parses the content with the app's Gson; a parse failure is logged and gives null.
    open fun parseFallbackAction(root: JsonObject?, type: String?, dataType: Type?, content: JsonElement? = null): Any? {
        val element = content ?: type?.let { root?.get(it) } ?: root?.get(ActionItemData.DATA)
        if (element == null || dataType == null) return null
        return try {
            atomicProvider?.getGson()?.fromJson<Any>(element, dataType)
        } catch (e: RuntimeException) {
            atomicProvider?.logError(e)
            null
        }
    }

    private fun JsonObject.stringOrNull(key: String): String? =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString
}
