/*
 * Turns an action-card JSON object into a BaseActionCardData. Each fixed key is read with the
 * shared Gson from EditionServices. The concrete class of the nested "data" object is chosen from
 * that object's own "type" value. Gson calls deserialize for each element of the type this
 * deserializer is registered for. The tracking list and the card's outer "type" are set as
 * properties on the built object rather than passed to its constructor.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.library.zomato.commonskit.EditionServices
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer
import java.lang.reflect.Type
import java.util.Locale

class ActionCardDataDeseralizer : JsonDeserializer<BaseActionCardData> {

    companion object

    /**
     * The suppression covers the cast of the chosen TypeToken to TypeToken<ActionCardData>, which
     * the compiler cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(
        jsonElement: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): BaseActionCardData? {
        // A null element leaves jsonObject null, so every field read below gets null and Gson
        // returns null for each. An element that is not a JSON object makes asJsonObject throw.
        val jsonObject = jsonElement?.asJsonObject
        // The outer "type" is only read here and is converted to text at the end. A JSON primitive
        // yields its text, while a JSON object value throws.
        val actionType = jsonObject?.get("type")
        val gson = EditionServices.getGson()

        val parsedActionCardData = BaseActionCardData(
            title = gson.fromJson(jsonObject?.get("title"), TextData::class.java),
            subtitle = gson.fromJson(jsonObject?.get("subtitle"), TextData::class.java),
            bgColor = gson.fromJson(jsonObject?.get("bg_color"), ColorData::class.java),
            tag = gson.fromJson(jsonObject?.get("tag"), TagData::class.java),
            topImage = gson.fromJson(jsonObject?.get("top_image"), ImageData::class.java),
            rightIcon = gson.fromJson(jsonObject?.get("right_icon"), IconData::class.java),
            bottomTags = gson.fromJson(jsonObject?.get("bottom_tags"), Array<TagData>::class.java)
                ?.toCollection(ArrayList()),
            clickAction = gson
                .fromJson(jsonObject?.get("click_action"), ActionItemData::class.java),
            bottomButton = gson
                .fromJson(jsonObject?.get("bottom_button"), ButtonData::class.java),
            imageTagBottomContainer = gson
                .fromJson(jsonObject?.get("image_tag_container"), ImageTagBottomContainer::class.java),
            // The nested "data" object is parsed into a type chosen by its own "type" field
            data =
                jsonElement?.asJsonObject?.get("data")?.asJsonObject?.get("type")?.asString
                    ?.uppercase(Locale.getDefault())?.let { sectionType ->
                        val dataType: Type? = when (sectionType) {
                            // Branches are compared in order, and the first equal one wins. The
                            // incoming type was uppercased with the default locale, so it matches
                            // only if getType() returns the same uppercase text. Any other value
                            // falls to the default token. If "data" or its "type" is missing, the
                            // let block does not run and data stays null.
                            BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TSB_GOLD.getType() -> {
                                GoldActionCardTypeToken().type
                            }

                            BaseRestaurantSectionItemData.SectionItemTypes.TYPE_TSB_ZPAY.getType() -> {
                                ZPayActionCardTypeToken().type
                            }

                            else -> {
                                DefaultActionCardTypeToken().type
                            }
                        }
                        dataType?.let {
                            EditionServices.getGson().fromJson(
                                jsonElement?.asJsonObject?.get("data"),
                                TypeToken.get(it) as TypeToken<ActionCardData>
                            )
                        }
                    },
        )

        // A list type token is used so the element type survives erasure. A missing
        // "tracking_data" key leaves the list null.
        parsedActionCardData.trackingDataList =
            gson.fromJson(jsonObject?.get("tracking_data"), TrackingDataListTypeToken().type)

        parsedActionCardData.type = actionType?.asString

        // The object returned is the one constructed above, so the method never returns null. It
        // can still throw on badly shaped input.
        return parsedActionCardData
    }
}
