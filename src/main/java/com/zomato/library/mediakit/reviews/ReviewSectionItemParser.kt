package com.zomato.library.mediakit.reviews

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.library.zomato.commonskit.EditionServices
import com.zomato.library.mediakit.reviews.api.model.ReviewSectionItem
import java.lang.reflect.Type

/**
 * Builds a ReviewSectionItem from a JSON object whose "type" string picks the model class used to
 * read its "data" field.
 */
class ReviewSectionItemParser : JsonDeserializer<ReviewSectionItem> {
    override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): ReviewSectionItem? {
        // Input that is not an object, or has no "type" key, yields null rather than an empty
        // item.
        if (json is JsonObject && json.has("type")) {
            var data:Any? = null
            var type:String? = null
            var clazz: Type? = null

            type = json.get("type").asString

            // Unlisted type strings match no branch and leave clazz null, so such items keep their
            // type and items but get no data.
            type?.also {
                when (it) {
                    "REVIEW_TEXT" -> {
                        clazz = ReviewTextSectionItemDataToken().b
                    }
                    "TAG" -> {
                        clazz = ReviewTagItemDataToken().b
                    }
                    "TOAST" -> {
                        clazz = ReviewToastSectionItemDataToken().b
                    }
                    "TAP_TO_RATE" -> {
                        clazz = RatingItemDataToken().b
                    }
                    "LABEL" -> {
                        clazz = LabelDataToken().b
                    }
                    "MEDIA" -> {
                        clazz = MediaItemDataToken().b
                    }
                    "RATING_SCALE" -> {
                        clazz = RatingPageItemDataToken().b
                    }
                    "TOGGLE_OBJECT" -> {
                        clazz = ToggleObjectItemDataToken().b
                    }
                    "TAG_QUESTION" -> {
                        clazz = TagQuestionItemDataToken().b
                    }
                    "LOTTIE_IMAGE" -> {
                        clazz = LottieLargeImageDataToken().b
                    }
                    "SUBMIT_BUTTON" -> {
                        clazz = SubmitButtonItemDataToken().b
                    }
                    "PAGE_HEADER" -> {
                        clazz = PageHeaderDataToken().b
                    }
                    "UNRATED_O2_ORDER" -> {
                        clazz = DeliveryOrderItemDataToken().b
                    }
                }
            }


            val reviewSectionItem = ReviewSectionItem()
            reviewSectionItem.type = type

            // "data" is read only when the type is known and the key is present; otherwise data
            // stays null.
            if (clazz != null) {
                if (json.has("data")) {
                    data = EditionServices.getGson().fromJson(
                            json.get("data"),
                            TypeToken.get(clazz!!)
                    )
                    reviewSectionItem.data = data
                }
            }

            // Nested "items" are read whatever the type, including unknown types, so children of
            // an unrecognised section still load.
            if (json.has("items")) {
                reviewSectionItem.items =
                        EditionServices.getGson().fromJson(
                                json.get("items"),
                                ReviewSectionItemListToken().b
                        )
            }

            return reviewSectionItem
        }
        return null
    }
}
