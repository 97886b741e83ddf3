/*
 * Turns one review section JSON object into a ReviewSectionItem. It reads the "type" string, uses
 * it to pick a model type token, and parses the "data" payload into that model with the shared
 * EditionServices Gson. Nested "items" are parsed on their own as a list of ReviewSectionItem,
 * whatever the type was. Input that is not an object with a "type" key yields null instead of an
 * item.
 */
package com.zomato.library.mediakit.reviews

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.library.zomato.commonskit.EditionServices
import com.zomato.library.mediakit.reviews.api.model.ReviewSectionItem
import java.lang.reflect.Type

class ReviewSectionItemParser : JsonDeserializer<ReviewSectionItem> {
    /**
     * Ignores typeOfT and context and does all inner parsing through EditionServices.getGson(), so
     * nested values follow that instance's settings rather than the caller's.
     */
    override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): ReviewSectionItem? {
        // A Kotlin null, a JSON array, a primitive, JSON null or an object without "type" all skip
        // to the final null return.
        if (json is JsonObject && json.has("type")) {
            var data:Any? = null
            var type:String? = null
            var clazz: Type? = null

            // For example, "type": "TAG" gives "TAG". A JSON null or object under "type" makes
            // asString throw instead of falling through.
            type = json.get("type").asString

            type?.also {
                // Matching is exact and case-sensitive. Any other string, such as "tag", leaves
                // clazz null, so the item keeps its type but never gets data.
                when (it) {
                    "REVIEW_TEXT" -> {
                        clazz = ReviewTextSectionItemDataToken().type
                    }
                    "TAG" -> {
                        clazz = ReviewTagItemDataToken().type
                    }
                    "TOAST" -> {
                        clazz = ReviewToastSectionItemDataToken().type
                    }
                    "TAP_TO_RATE" -> {
                        clazz = RatingItemDataToken().type
                    }
                    "LABEL" -> {
                        clazz = LabelDataToken().type
                    }
                    "MEDIA" -> {
                        clazz = MediaItemDataToken().type
                    }
                    "RATING_SCALE" -> {
                        clazz = RatingPageItemDataToken().type
                    }
                    "TOGGLE_OBJECT" -> {
                        clazz = ToggleObjectItemDataToken().type
                    }
                    "TAG_QUESTION" -> {
                        clazz = TagQuestionItemDataToken().type
                    }
                    "LOTTIE_IMAGE" -> {
                        clazz = LottieLargeImageDataToken().type
                    }
                    "SUBMIT_BUTTON" -> {
                        clazz = SubmitButtonItemDataToken().type
                    }
                    "PAGE_HEADER" -> {
                        clazz = PageHeaderDataToken().type
                    }
                    "UNRATED_O2_ORDER" -> {
                        clazz = DeliveryOrderItemDataToken().type
                    }
                }
            }


            // The type string is stored even when it matched no case above.
            val reviewSectionItem = ReviewSectionItem()
            reviewSectionItem.type = type

            if (clazz != null) {
                // With a known type but no "data" key, data stays unset. For example,
                // {"type":"LABEL"} gives an item whose type is LABEL and whose data is unset.
                if (json.has("data")) {
                    // TypeToken.get wraps the chosen Type so fromJson builds an instance of that
                    // model class, which is then held as Any?.
                    data = EditionServices.getGson().fromJson(
                            json.get("data"),
                            TypeToken.get(clazz!!)
                    )
                    reviewSectionItem.data = data
                }
            }

            // Children are read whatever the type was, so an unrecognised type can still carry
            // items; the list token supplies the element type ReviewSectionItem.
            if (json.has("items")) {
                reviewSectionItem.items =
                        EditionServices.getGson().fromJson(
                                json.get("items"),
                                ReviewSectionItemListToken().type
                        )
            }

            // The item always has a type here, but data and items may each be unset.
            return reviewSectionItem
        }
        // Reached only when the guard at the top failed.
        return null
    }
}
