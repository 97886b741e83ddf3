/*
 * Turns a section item JSON object into its concrete model class, chosen from the object's "type"
 * string by RestaurantTypeTokenProvider and parsed with the shared EditionServices gson.
 * Non-objects, objects without "type" and unknown types all return null.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.library.zomato.commonskit.EditionServices
import java.lang.reflect.Type

class RestaurantSectionItemDataDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any? {
        if (json !is JsonObject || !json.has("type")) return null
        val itemType = json["type"].asString
        // Maps the "type" discriminator to the concrete item type; unknown types yield null
        val currentType = RestaurantTypeTokenProvider().getTypeToken(itemType) ?: return null

        // The cast is unchecked, and context is ignored, so the item is parsed only with
        // EditionServices.gson's own adapters.
        @Suppress("UNCHECKED_CAST")
        return EditionServices.gson.fromJson(
            json,
            TypeToken.get(currentType) as TypeToken<BaseRestaurantSectionItemData?>
        )
    }
}
