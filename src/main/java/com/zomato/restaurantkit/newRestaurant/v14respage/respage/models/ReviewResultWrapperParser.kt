/*
 * Turns one JSON object into a ResultWrapper. It first copies the common header fields, then
 * parses "data" into a shape chosen by the "type" string. Every sub-field is parsed with the
 * shared Gson from EditionServices rather than the context passed in. Input that is not an object,
 * or has no "type" key, yields null. An unrecognised type still yields a wrapper, but with null
 * data.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.library.zomato.commonskit.EditionServices
import com.zomato.restaurantkit.newRestaurant.v14respage.models.PillConfig
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.zdatakit.restaurantModals.Review
import java.lang.reflect.Type

class ReviewResultWrapperParser : JsonDeserializer<Any> {
    /**
     * json and context are nullable, and context is never used.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
        if (json is JsonObject) {
            if (json.has("type")) {
                val wrapper = ResultWrapper()
                // "type" must be a JSON primitive. An object value makes asString throw, which
                // fails the whole parse.
                wrapper.type = json.get("type").asString
                // When a key is absent, json.get returns null and Gson's fromJson returns null for
                // a null element. So title, subtitle, bg_color and pill_config simply stay null.
                wrapper.title = EditionServices.getGson().fromJson<TextData>(json.get("title"), TextData::class.java)
                wrapper.subtitle = EditionServices.getGson().fromJson<TextData>(json.get("subtitle"), TextData::class.java)
                wrapper.bgColor = EditionServices.getGson().fromJson<ColorData>(json.get("bg_color"), ColorData::class.java)
                wrapper.pillConfig = EditionServices.getGson().fromJson<PillConfig>(json.get("pill_config"), PillConfig::class.java)
                // separator is read as a primitive int and show_search_icon as a boxed Integer. A
                // non-numeric value in either key throws a Gson syntax exception.
                wrapper.separator = EditionServices.getGson().fromJson<Int>(json.get("separator"), Integer.TYPE)
                wrapper.showSearchIcon = EditionServices.getGson().fromJson<Int>(json.get("show_search_icon"), Int::class.javaObjectType)
                // The shape of the "data" payload depends on the section type
                var dataObj: Any? = null
                // The local copy lets the null check smart-cast, because wrapper.type is a mutable
                // property.
                val type: String? = wrapper.type
                if (type != null) {
                    // Matching is exact and case-sensitive. "Review" and "Ads" are mixed case
                    // while the rest are upper case, so "review" falls to else and data becomes
                    // null. Review and Ads parse one object into a fixed class. Every other branch
                    // uses a token class whose type property supplies the target Type.
                    when (type) {
                        "Review" -> dataObj = EditionServices.getGson()
                            .fromJson<Review>(json.get("data"), Review::class.java)
                        "MULTI_RATING" -> dataObj = EditionServices.getGson()
                            .fromJson<Any>(
                                json.get("data"),
                                MultiRatingListToken().type
                            )
                        "PAGE_HEADER" -> dataObj = EditionServices.getGson()
                            .fromJson<Any>(
                                json.get("data"),
                                PageHeaderListToken().type
                            )
                        "RH_SCORES" -> dataObj = EditionServices.getGson()
                            .fromJson<Any>(
                                json.get("data"),
                                RhScoresListToken().type
                            )
                        "TAB_DATA" -> dataObj = EditionServices.getGson()
                            .fromJson<Any>(
                                json.get("data"),
                                TabDataListToken().type
                            )
                        "Ads" -> dataObj = EditionServices.getGson()
                            .fromJson<AdsData>(json.get("data"), AdsData::class.java)
                        "ABOUT" -> dataObj = EditionServices.getGson()
                            .fromJson<Any>(
                                json.get("data"),
                                AboutListToken().type
                            )
                        "HISTOGRAM" -> dataObj = EditionServices.getGson()
                            .fromJson<Any>(
                                json.get("data"), HistogramListToken().type
                            )
                        "SEPARATOR" -> dataObj = EditionServices.getGson()
                            .fromJson<Any>(
                                json.get("data"), SeparatorListToken().type
                            )
                        "TAGS_PILLS" -> dataObj = EditionServices.getGson()
                            .fromJson<Any>(
                                json.get("data"), TagsPillsListToken().type
                            )
                        "DISTANCE_MULTI_RATING" -> dataObj = EditionServices.getGson()
                            .fromJson<Any>(
                                json.get("data"),
                                DistanceMultiRatingListToken().type
                            )

                        else -> dataObj = null
                    }
                }
                // data is typed Any?, so consumers must check its runtime class against
                // wrapper.type before casting.
                wrapper.data = dataObj
                return wrapper
            }
        }
        // A non-object element, or an object without "type", produces null instead of a wrapper.
        return null
    }
}
