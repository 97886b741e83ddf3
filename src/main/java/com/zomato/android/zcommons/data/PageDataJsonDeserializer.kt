/*
 * Turns a JSON object into PageCustomData. It keeps the "type" string and, only for "search",
 * parses the payload as SearchPageData using the shared Gson instance.
 */
package com.zomato.android.zcommons.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.init.atomicProvider
import java.lang.reflect.Type

class PageDataJsonDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        // asJsonObject throws if json is not a JSON object; a null json gives a PageCustomData
        // with both fields null.
        val element = json?.asJsonObject
        val pageType: String? = element?.get("type")?.asString
        val jsonTree = json?.asJsonObject
        var convertedData: Any? = null

        element?.get("type")?.asString?.let {
            val typeToken: Type? = when (it) {
                "search" -> (object : TypeToken<SearchPageData>() {}).type
                else -> null
            }

            // Payload is looked up under the page type key first, then "data", then "content"
            val search = jsonTree?.get(it) ?: jsonTree?.get("data")
            ?: jsonTree?.get("content")

            // Any type other than "search" leaves the token null, so pageData stays null; it also
            // stays null when atomicProvider or its gson is null.
            typeToken?.let {
                atomicProvider?.gson?.let {
                    convertedData = it.fromJson(search, typeToken)
                }
            }
        }
        return PageCustomData(pageType = pageType, pageData = convertedData)
    }
}
