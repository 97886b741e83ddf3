/*
 * Turns one snippet JSON object into a RestaurantSnippetResponseDataWrapper. The "layout_config",
 * "snippet_config" and "id" keys are read through the shared atomicProvider Gson. The inherited
 * buildSnippetData then fills snippetData from the snippet type and the whole object. A null
 * atomicProvider or gson leaves the id, layout and config null.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.utils.GenericSnippetJsonDeserialiser
import java.lang.reflect.Type

class SnippetJsonDeserializerRes : GenericSnippetJsonDeserialiser() {
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Any? {
        // asJsonObject throws if the element is an array or primitive, and a null element makes
        // every later lookup null.
        val jsonObject = json?.asJsonObject

        val layoutConfigJsonElement = jsonObject?.get("layout_config")
        val layoutData = atomicProvider?.gson?.fromJson<LayoutData>(layoutConfigJsonElement,
                LayoutData::class.java)

        val snippetConfigJsonElement = jsonObject?.get("snippet_config")
        val snippetConfig = atomicProvider?.gson?.fromJson<SnippetConfig>(snippetConfigJsonElement,
                SnippetConfig::class.java)

        val snippetJsonElement = jsonObject?.get("id")
        val snippetId = atomicProvider?.gson?.fromJson<String>(snippetJsonElement,
                String::class.java)

        val restaurantSnippetResponseDataWrapper = RestaurantSnippetResponseDataWrapper().apply {
            id = snippetId
            this.layoutData = layoutData
        }

        val dataJsonObject = json?.asJsonObject

        // This reads snippetType from the layoutData set just above, so an absent "layout_config"
        // passes a null type here.
        restaurantSnippetResponseDataWrapper.snippetData = buildSnippetData(restaurantSnippetResponseDataWrapper.layoutData?.snippetType, dataJsonObject)
        restaurantSnippetResponseDataWrapper.snippetConfig = snippetConfig
        return restaurantSnippetResponseDataWrapper
    }
}
