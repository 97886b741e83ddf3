/*
 * Models one tab of a tabbed page and parses it from JSON with a custom Gson deserializer. The
 * @JsonAdapter annotation sends Gson to MasterTabDataJsonDeserializer, which reads id, selection
 * flag, title, type and top image one by one, then reads a payload under the key equal to the type
 * value. The companion object supplies both the JSON keys and the tab type strings the
 * deserializer switches on.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.library.zomato.commonskit.EditionServices
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import java.lang.reflect.Type

/**
 * tabData has no JSON key of its own and is set only by the deserializer, from the key named by
 * type.
 */
@JsonAdapter(TabData.MasterTabDataJsonDeserializer::class)
data class TabData(
    @SerializedName(ID_KEY)
    @Expose
    var id: String? = null,
    @SerializedName(IS_SELECTED_KEY)
    @Expose
    var isSelected: Boolean? = null,
    @SerializedName(TITLE_KEY)
    @Expose
    var title: TextData? = null,
    @SerializedName(TYPE_KEY)
    @Expose
    var type: String? = null,
    @SerializedName(TYPE_TAB_TOP_IMAGE)
    @Expose
    var tabTopImageData: ImageData? = null,
    var tabData: Any? = null
) : Serializable {
    class MasterTabDataJsonDeserializer : JsonDeserializer<TabData> {
        /**
         * Each field is parsed through EditionServices.getGson3(); if that returns null, or json
         * is null, every field comes back null and a TabData of nulls is returned rather than an
         * error.
         */
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TabData {
            val jsonObject = json?.asJsonObject

            val idKeyData = jsonObject?.get(ID_KEY)
            val id: String? = EditionServices.getGson3()?.fromJson(idKeyData, String::class.java)

            val titleKeyData = jsonObject?.get(TITLE_KEY)
            val title: TextData? = EditionServices.getGson3()?.fromJson(titleKeyData, TextData::class.java)

            val isSelectedKeyData = jsonObject?.get(IS_SELECTED_KEY)
            val isSelected: Boolean? = EditionServices.getGson3()?.fromJson(isSelectedKeyData, Boolean::class.java)

            val typeKeyData = jsonObject?.get(TYPE_KEY)
            val type: String? = EditionServices.getGson3()?.fromJson(typeKeyData, String::class.java)

            val tabTopImageData = jsonObject?.get(TYPE_TAB_TOP_IMAGE)
            val tabTopImage: ImageData? = EditionServices.getGson3()?.fromJson(tabTopImageData, ImageData::class.java)

            var tabPayload: Any? = null
            // The lookup uses type exactly as sent, while the switch below lowercases it, so a
            // type of "Reviews" picks the reviews branch but reads the "Reviews" key.
            val elementKey = jsonObject?.get(type)

            // The tab payload is stored under the key named by the tab type
            tabPayload = when (type?.lowercase()) {
                TAB_TYPE_RESTAURANT -> EditionServices.getGson3()?.let { gson ->
                    gson.fromJson(elementKey, object : TypeToken<NewRestaurant>() {}.type)
                }

                TAB_TYPE_REVIEWS -> EditionServices.getGson3()?.let { gson ->
                    gson.fromJson(elementKey, object : TypeToken<ReviewApiResponseModel>() {}.type)
                }

                else -> null
            }
            // tabData holds NewRestaurant, ReviewApiResponseModel or null depending on type, so readers must
            // cast by type.
            return TabData(
                id, isSelected, title, type,tabTopImage, tabPayload)
        }
    }

    companion object {
        const val ID_KEY = "id"
        const val IS_SELECTED_KEY = "is_selected"
        const val TITLE_KEY = "title"
        const val TYPE_KEY = "type"
        const val TYPE_TAB_TOP_IMAGE = "tab_top_image"
        /**
         * No branch handles "menu", so a menu tab ends with a null tabData.
         */
        const val TAB_TYPE_MENU = "menu"
        const val TAB_TYPE_RESTAURANT = "restaurant"
        const val TAB_TYPE_REVIEWS = "reviews"
    }
}
