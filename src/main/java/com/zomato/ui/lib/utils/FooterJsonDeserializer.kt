/*
 * Turns a footer JSON object into SnippetFooterResponseData. The type string comes from
 * layout_config.snippet_type, and the object stored under the key equal to that type string is
 * parsed into the class chosen for it. Only "footer_snippet_type_2" maps to a class. Any other
 * type, or a missing one, gives null data while the type string is kept.
 */
package com.zomato.ui.lib.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetFooterResponseData
import java.lang.reflect.Type

/**
 * A custom Gson deserializer for [SnippetFooterResponseData]. The footer type is read from
 * "layout_config" -> "snippet_type", and the data stored under that type's key is parsed
 * into the matching data class.
 */
class FooterJsonDeserializer : JsonDeserializer<SnippetFooterResponseData> {
    companion object {
        private const val LAYOUT_CONFIG_KEY = "layout_config"
        private const val FOOTER_TYPE_KEY = "snippet_type"
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SnippetFooterResponseData {
        // Gson's asJsonObject throws when json is not an object. A null json leads to a result
        // with a null type and null data.
        val jsonObject = json?.asJsonObject
        val layoutConfigElement = jsonObject?.get(LAYOUT_CONFIG_KEY)
        val footerTypeElement = if (layoutConfigElement != null && !layoutConfigElement.isJsonNull) {
            // This also throws when layout_config is present but is not an object.
            layoutConfigElement.asJsonObject.get(FOOTER_TYPE_KEY)
        } else {
            null
        }

        // If atomicProvider or its gson is null, the type is null and so is the data.
        val footerType: String? = atomicProvider?.gson?.fromJson(footerTypeElement, String::class.java)

        val attributesElement = json?.asJsonObject

        val footerDataType = when (footerType) {
            "footer_snippet_type_2" -> {
                FooterSnippetType2Data::class.java
            }
            else -> {
                null
            }
        }

        val data = footerDataType?.let {
            val dataElement = if (footerType != null) {
                // For example, with snippet_type "footer_snippet_type_2", this reads the root's
                // "footer_snippet_type_2" object.
                attributesElement?.get(footerType)
            } else {
                null
            }
            atomicProvider?.gson?.fromJson(dataElement, footerDataType)
        }

        return SnippetFooterResponseData(footerType, data)
    }
}
