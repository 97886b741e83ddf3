/*
 * Turns one snippet JSON object into a LocationsSnippetResponseData. Both Gson entry points
 * delegate to parseResponse. It reads the id, type, layout, snippet config and load-more config
 * with the Gson instance from atomicProvider, then picks a data class from the resolved type and
 * parses the snippet body into it. When the type is unknown or no body is found, it falls back to
 * the inherited parseSnippetData. With no atomicProvider, every Gson-parsed field stays null.
 */
package com.zomato.library.locations.address.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.zomato.library.locations.address.snippets.locationheadertype1.LocationHeaderType1Data
import com.zomato.library.locations.address.snippets.locationsnippetinputtype1.LocationSnippetInputType1Data
import com.zomato.library.locations.address.snippets.locationsnippetinputtype2.LocationSnippetInputType2Data
import com.zomato.library.locations.address.snippets.locationsnippetinputtype3.LocationSnippetInputType3Data
import com.zomato.library.locations.address.snippets.locationsnippettype1.LocationSnippetType1Data
import com.zomato.library.locations.address.snippets.locationsnippettype2.LocationSnippetType2Data
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.SnippetJsonDeserializer
import java.lang.reflect.Type

class LocationsSnippetJsonDeserializer : SnippetJsonDeserializer() {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SnippetResponseData = parseResponse(json)

    override fun deserializeSnippet(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SnippetResponseData = parseResponse(json)

    fun parseResponse(json: JsonElement?): LocationsSnippetResponseData {
        val jsonObject = json?.asJsonObject

        // Parse layout data
        val layoutElement = jsonObject?.get("layout_config")
        // A missing key gives a null element, which Gson turns into null rather than failing.
        val layoutData = atomicProvider?.getGson()?.fromJson(layoutElement, LayoutData::class.java)

        // Parse snippet type
        val typeElement = jsonObject?.get("type")
        var type = atomicProvider?.getGson()?.fromJson(typeElement, String::class.java)

        // Parse snippet config
        val snippetConfigElement = jsonObject?.get("snippet_config")
        val snippetConfig = atomicProvider?.getGson()?.fromJson(snippetConfigElement, SnippetConfig::class.java)

        // Parse load more config
        val loadMoreConfigElement = jsonObject?.get("load_more_config")
        val loadMoreConfig = atomicProvider?.getGson()?.fromJson(loadMoreConfigElement, LoadMoreConfig::class.java)

        // Parse id
        val idElement = jsonObject?.get("id")
        val id = atomicProvider?.getGson()?.fromJson(idElement, String::class.java)

        val snippetResponseData = LocationsSnippetResponseData().apply {
            this.id = id
            this.layoutData = layoutData
        // A snippetType inside layout_config overrides the top-level type. For example, type
        // location_snippet_type_1 with layout_config.snippet_type location_header_type_1 resolves
        // to location_header_type_1 and is parsed as LocationHeaderType1Data.
        this.layoutData?.snippetType?.let {
            type = it
        }
        this.type = type
        }

        val snippetJsonObject = json?.asJsonObject

        type = snippetResponseData.type

        val snippetDataClass: Class<*>? = when (type) {
            "location_header_type_1" -> LocationHeaderType1Data::class.java
            "location_snippet_input_type_1" -> LocationSnippetInputType1Data::class.java
            "location_snippet_input_type_2" -> LocationSnippetInputType2Data::class.java
            "location_snippet_input_type_3" -> LocationSnippetInputType3Data::class.java
            "location_snippet_type_1" -> LocationSnippetType1Data::class.java
            "location_snippet_type_2" -> LocationSnippetType2Data::class.java
            else -> null
        }

        var snippetData = snippetDataClass?.let {
            // The body is read from the data key first, and otherwise from a key named after the
            // type itself.
            val snippetDataElement = snippetJsonObject?.get("data") ?: snippetJsonObject?.get(snippetResponseData.type)
            snippetDataElement?.let { atomicProvider?.getGson()?.fromJson(it, snippetDataClass) }
        }
        // This also covers a known type whose body key is absent, so the base parser still gets a
        // chance.
        if (snippetData == null) {
            snippetData = parseSnippetData(snippetResponseData.type, json?.asJsonObject)
        }
        snippetResponseData.snippetData = snippetData
        // The config fields are attached after the data, whichever parser produced it.
        snippetResponseData.snippetConfig = snippetConfig
        snippetResponseData.loadMoreConfig = loadMoreConfig

        return snippetResponseData

    }
}
