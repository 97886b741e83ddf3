/*
 * Turns a header JSON object into SnippetHeaderResponseData. It reads the "type" string, maps it
 * to a concrete class, and parses the nested object stored under that same type key, using the
 * Gson from atomicProvider. Unknown or missing types keep the type string but carry a null
 * payload.
 */
package com.zomato.ui.lib.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderType3
import com.zomato.ui.lib.organisms.snippets.models.SnippetHeaderResponseData
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType5DataV2
import java.io.Serializable
import java.lang.reflect.Type

class HeaderJsonDeserializer : JsonDeserializer<SnippetHeaderResponseData> {
    companion object {
        private const val TYPE_KEY = "type"
        private const val SNIPPET_TYPE_2 = "snippet_header_type_2"
        private const val SNIPPET_TYPE_3 = "snippet_header_type_3"
        private const val SNIPPET_TYPE_4 = "snippet_header_type_4"
        private const val SNIPPET_TYPE_5 = "snippet_header_type_5"
        private const val SECTION_TYPE_3 = "section_header_type_3"
        private const val SECTION_TYPE_4 = "section_header_type_4"
        private const val SECTION_TYPE_5 = "section_header_type_5"
    }
    override fun deserialize(
        jsonElement: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SnippetHeaderResponseData {
        // If atomicProvider or its Gson is null, typeString stays null and the when falls to its
        // else branch; asJsonObject throws when the element is not a JSON object.
        var typeString = jsonElement?.asJsonObject?.get(TYPE_KEY)?.let {
            atomicProvider?.getGson()?.fromJson(it, String::class.java)
        }
        var jsonObject: JsonObject? = jsonElement?.asJsonObject
        val typeClass: Class<*>? =
            when (typeString) {
                SECTION_TYPE_3 -> SectionHeaderType3::class.java
                // The section and snippet variants of type 4 share one payload class.
                SECTION_TYPE_4, SNIPPET_TYPE_4 -> SnippetHeaderType4DataV2::class.java
                SECTION_TYPE_5 -> SectionHeaderType5Data::class.java
                SNIPPET_TYPE_2 -> SnippetHeaderType2Data::class.java
                SNIPPET_TYPE_3 -> SnippetHeaderType3Data::class.java
                SNIPPET_TYPE_5 -> SnippetHeaderType5DataV2::class.java
                else -> null
        }

        // The payload is stored under a key equal to the type string
        var fromJson: Serializable? = null
        if (typeClass != null) {
            // Example: {"type":"snippet_header_type_2","snippet_header_type_2":{...}} parses the
            // inner object as SnippetHeaderType2Data; a missing inner key passes a null element,
            // which Gson turns into a null payload.
            fromJson = atomicProvider?.getGson()?.fromJson(jsonObject?.get(typeString), typeClass) as Serializable?
        }

        // The raw type string is returned even when no class matched, so callers still see which
        // type arrived.
        return SnippetHeaderResponseData(typeString, fromJson)
    }
}
