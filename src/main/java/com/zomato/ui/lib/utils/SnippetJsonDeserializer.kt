/*
 * Turns one snippet JSON object into a SnippetResponseData. The envelope fields (id, type, layout,
 * snippet, load-more and UI configs) are each parsed with the Gson from
 * AtomicInitKt.atomicProvider, while the typed payload comes from deserializeSnippetData, which is
 * inherited from GenericSnippetJsonDeserialiser. The type is resolved before the payload is
 * parsed, because the payload parser is keyed on that type. deserializeSnippet is the typed entry
 * point, and subclasses override it together with deserialize.
 */
package com.zomato.ui.lib.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1.CatalogueRecommendationSnippetType1UIConfig
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.lang.reflect.Type

open class SnippetJsonDeserializer : GenericSnippetJsonDeserialiser() {
    /**
     * When atomicProvider or its Gson is null, every envelope field stays null; a missing key also
     * yields null, because Gson's fromJson returns null for a null element.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
        var uiConfig: CatalogueRecommendationSnippetType1UIConfig? = null
        // A non-object element, such as an array or a primitive, makes asJsonObject throw instead
        // of returning null.
        val jsonObject = json?.asJsonObject
        val layoutConfigElement = jsonObject?.get("layout_config")
        val layoutData = AtomicInitKt.atomicProvider?.getGson()?.fromJson(layoutConfigElement, LayoutData::class.java)
        val typeElement = jsonObject?.get("type")
        var type = AtomicInitKt.atomicProvider?.getGson()?.fromJson(typeElement, String::class.java)
        val snippetConfigElement = jsonObject?.get("snippet_config")
        val snippetConfig = AtomicInitKt.atomicProvider?.getGson()?.fromJson(snippetConfigElement, SnippetConfig::class.java)
        val loadMoreConfigElement = jsonObject?.get("load_more_config")
        val loadMoreConfig = AtomicInitKt.atomicProvider?.getGson()?.fromJson(loadMoreConfigElement, LoadMoreConfig::class.java)
        val idElement = jsonObject?.get("id")
        val id = AtomicInitKt.atomicProvider?.getGson()?.fromJson(idElement, String::class.java)
        val uiConfigElement = jsonObject?.get("ui_config")
        val snippetResponseData = SnippetResponseData()
        snippetResponseData.id = id
        snippetResponseData.layoutData = layoutData
        // The layout's snippet type, when present, takes precedence over the top-level type
        snippetResponseData.layoutData?.snippetType?.let { type = it }
        snippetResponseData.type = type
        // Runs after the type override above, so the payload is parsed with the layout's
        // snippet_type whenever one is given.
        snippetResponseData.snippetData = deserializeSnippetData(snippetResponseData.type, json?.asJsonObject)
        snippetResponseData.snippetConfig = snippetConfig
        snippetResponseData.loadMoreConfig = loadMoreConfig
        // The match ignores case: "Catalogue_Recommendation_Snippet_Type_1" lowercases to this
        // literal and has its ui_config parsed; every other type leaves uiConfig null.
        if (snippetResponseData.type?.lowercase() == "catalogue_recommendation_snippet_type_1") {
            uiConfig = AtomicInitKt.atomicProvider?.getGson()?.fromJson(uiConfigElement, CatalogueRecommendationSnippetType1UIConfig::class.java)
        }
        snippetResponseData.uiConfig = uiConfig
        return snippetResponseData
    }

    /**
     * The whole snippet (layout, type, config and typed data) of one list entry. Deserialisers of
     * responses that wrap snippets in their own types override this along with deserialize.
     */
    open fun deserializeSnippet(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SnippetResponseData =
        deserialize(json, typeOfT, context) as SnippetResponseData
}
