/*
 * Turns a tab JSON object into TabSnippetItemTabData: the type string is kept as it is, and for
 * the search tab type the object under that same key is parsed as HomeTabSnippetData.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.atomicProvider
import java.lang.reflect.Type

class TabSnippetDataJsonDeserializer : JsonDeserializer<TabSnippetItemTabData> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): TabSnippetItemTabData {
        val jsonObject = json?.asJsonObject

        val typeJsonElement = jsonObject?.get(TabSnippetItemTabData.TYPE)
        val type = atomicProvider?.gson?.fromJson(typeJsonElement, String::class.java)
        val dataType: String? = typeJsonElement?.asString

        // Only search_tab_info has a payload type; for example, type "x" gives a null data but a
        // tabDataType of "x".
        val type1 = when (type) {
            TabSnippetItemTabData.TYPE_SEARCH_TAB_DATA -> HomeTabSnippetTypeToken().type
            else -> null
        }

        // The payload is read from the element keyed by the type value
        val type2 = type?.let { jsonObject?.get(it) }

        // data also stays null when atomicProvider or its gson is null.
        val data:Any? = type1?.let {
            atomicProvider?.gson?.let { gson ->
                gson.fromJson(type2, it)
            }
        }

        return TabSnippetItemTabData(dataType, data)
    }
}
