/*
 * Builds a RestaurantSectionModel by hand from one section JSON object. It copies section_type and
 * hide_section_separator, parses header, footer and section_items with EditionServices.gson, and
 * then derives sectionItemCount. Items are parsed as a list of the base item type, so their
 * concrete classes depend on the adapters that gson instance holds.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.library.zomato.commonskit.EditionServices
import java.lang.reflect.Type

class RestaurantSectionModelParser : JsonDeserializer<Any?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        val section = RestaurantSectionModel()
        // A null or non-object element fails this cast and throws, so every section must be a JSON
        // object.
        val jsonObj = json as JsonObject
        val headerData = jsonObj.get("header")
        val footerData = jsonObj.get("footer")
        val hideSeparator = jsonObj.get("hide_section_separator")

        section.hideSectionSeparator = hideSeparator?.asBoolean
        // A missing "section_type" makes get return null, and asString then throws, so the key is
        // required.
        val sectionType = jsonObj.get("section_type").asString
        section.sectionType = sectionType
        section.header = EditionServices.gson.fromJson(
            headerData,
            object : TypeToken<RestaurantSectionHeader?>() {}.type
        )
        section.footer = EditionServices.gson.fromJson(
            footerData,
            object : TypeToken<RestaurantSectionFooter?>() {}.type
        )
        section.sectionItems = EditionServices.gson.fromJson(
            jsonObj.get("section_items"),
            object : TypeToken<List<BaseRestaurantSectionItemData?>?>() {}.type
        )

        // The five listed types always count 2, whatever arrives. For example, RES_POSTS with 5
        // items gives 2, while any other type with 5 items gives 5, and 0 when section_items is
        // absent.
        section.sectionItemCount = when (sectionType) {
            "RES_DAILY_MENU" -> 2
            "RES_BUFFET" -> 2
            "RES_EVENTS" -> 2
            "RES_BRUNCH" -> 2
            "RES_POSTS" -> 2
            else -> section.sectionItems?.size ?: 0
        }
        return section
    }
}
