/*
 * Builds Border.BorderType from JSON by reading border_type, then the nested object stored under a
 * key equal to that value, e.g. {"border_type":"dashed","dashed":{…}}.
 */
package com.zomato.ui.atomiclib.data.image

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.AtomicInitProvider
import java.lang.reflect.Type

class BorderDataDeserializer : JsonDeserializer<Any> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any {
        val jsonObj = json?.asJsonObject
        val borderType = jsonObj?.get("border_type")?.asString

        val type = borderType?.let {
            when (it) {
                "dashed" -> { BorderDataTypeToken().type }
                else -> { null }
            }
        }

        val borderObject = borderType?.let { jsonObj?.get(it) }

        val gson = type?.let { AtomicInitProvider.atomicProvider?.gson }
        // Only "dashed" has a target type. An unknown type, or no Gson from AtomicInitProvider,
        // leaves borderData null while borderType is kept.
        val borderData = if (type != null && gson != null) gson.fromJson(borderObject, type) else null

        return Border.BorderType(borderType, borderData)
    }
}
