/*
 * A Gson deserializer builds a SeparatorSnippetDataType2.Config from a JSON object. It reads the
 * "type" string and maps "semi_circle" or "zig_zag" to a type token. It then parses the member
 * whose key equals that type string, using atomicProvider's Gson. For an unknown or missing type,
 * or a missing provider, data is null while separatorType keeps the raw string.
 */
package com.zomato.ui.lib.organisms.snippets.separatorSnippet

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.atomicProvider
import java.lang.reflect.Type

class SeparatorDataType2Deserializer : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        // A null json gives a Config with both fields null. A non-object element makes
        // asJsonObject throw.
        val jsonObject = json?.asJsonObject
        val separatorType = jsonObject?.get("type")?.asString
        val type = when (separatorType) {
            "semi_circle" -> SemiCircleSeparatorTypeToken().type
            "zig_zag" -> ZigZagSeparatorTypeToken().type
            else -> null
        }
        // The config payload is stored under the key named by its type
        val configData = separatorType?.let { jsonObject?.get(it) }
        // For example, {"type":"zig_zag","zig_zag":{...}} parses the inner object using
        // ZigZagSeparatorTypeToken's type.
        return SeparatorSnippetDataType2.Config(
            separatorType = separatorType,
            data = type?.let { it1 -> atomicProvider?.gson?.let { it.fromJson(configData, it1) } }
        )
    }
}
