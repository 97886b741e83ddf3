/*
 * Chooses the concrete section subclass from the JSON "type" string and parses the same object
 * again with the shared Gson as that subclass. Non-object input, a missing or unknown type, or no
 * available Gson each give null, never a plain base instance.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zomato.ui.atomiclib.init.atomicProvider

import java.lang.reflect.Type

class VideoTimeDependantSectionItemDeserializer : JsonDeserializer<Any> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
        return (if (json !is JsonObject) {
            null
        } else {
            val jsonObject: JsonObject = json
            if (!jsonObject.has("type")) {
                null
            } else {
                // asString throws if "type" is a JSON null or an object; e.g. "SIMILAR_RES_LIST"
                // selects MediaSectionRestaurantModel.
                val sectionType =
                    when (jsonObject.get("type").asString) {
                        "SIMILAR_RES_LIST" -> MediaSectionRestaurantModelType().type
                        "TITLE_DESCRIPTION_BUTTON" -> MediaSectionTitleDescriptionButtonModelType().type
                        "ORDER_ITEM_ACTION_ACTIVE" -> StickyCtaDataType().type
                        else -> null
                    }

                sectionType?.let {
                    atomicProvider?.getGson()?.let { gson ->
                        gson.fromJson(json, it) as VideoTimeDependantSectionItem?
                    }
                }
            }
        })
    }

}
