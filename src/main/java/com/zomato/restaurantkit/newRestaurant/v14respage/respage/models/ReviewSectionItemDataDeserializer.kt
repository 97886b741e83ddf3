/*
 * Gson deserializer for BaseReviewSectionItemData. It reads "type" and compares it with the
 * strings in BaseReviewSectionItemDataTypes to pick a concrete item Type. It then re-parses the
 * whole object as that Type with EditionServices' shared Gson. Non-objects, a missing "type" and
 * unrecognised types all give null.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.library.zomato.commonskit.EditionServices
import java.lang.reflect.Type

class ReviewSectionItemDataDeserializer :
    JsonDeserializer<BaseReviewSectionItemData> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BaseReviewSectionItemData? {
        if (json is JsonObject) {
            if (json.has("type")) {
                // A non-primitive "type" value makes asString throw.
                val itemType = json.get("type").asString
                // Concrete item class is chosen by the "type" field
                val runtimeType = when (itemType) {
                    // For example, {"type": X} where X equals TYPE_RH_SCORE.type maps to
                    // RhScoreItemToken's type. Any other value reaches else and returns null.
                    BaseReviewSectionItemData.BaseReviewSectionItemDataTypes.TYPE_RH_SCORE.type -> RhScoreItemToken().type
                    BaseReviewSectionItemData.BaseReviewSectionItemDataTypes.TYPE_TAG_PILL.type -> TagPillItemToken().type
                    BaseReviewSectionItemData.BaseReviewSectionItemDataTypes.TYPE_RESTAURANT_RATING.type -> RestaurantRatingItemToken().type
                    else -> null
                }
                // The cast to TypeToken<BaseReviewSectionItemData> is unchecked, so each token's
                // type must be a subclass of BaseReviewSectionItemData. Otherwise a
                // ClassCastException surfaces later, at the use site.
                return if (runtimeType != null) EditionServices.getGson().fromJson(json, TypeToken.get(runtimeType) as TypeToken<BaseReviewSectionItemData>) else null
            }
        }
        return null
    }
}
