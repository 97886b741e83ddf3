/*
 * Describes a section to scroll to as a section_type string plus a payload parsed by a nested Gson
 * deserializer. The deserializer reads the type and lowercases it to pick one of three type
 * tokens. It then parses the object stored under the type's own key. The class is open and
 * Serializable.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.init.atomicProvider
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Locale

@JsonAdapter(AutoScrollToSection.AutoScrollToSectionJsonDeserializer::class)
open class AutoScrollToSection(@Expose @SerializedName(AutoScrollToSection.TYPE_KEY) val sectionType : String? = null,
                          val data : Any? = null): Serializable {
    class AutoScrollToSectionJsonDeserializer : JsonDeserializer<Any?> {
        // The payload is read from the key named by the section type itself.
        override fun deserialize(
            element: JsonElement?,
            type: Type?,
            context: JsonDeserializationContext?
        ): Any {
            val jsonObject = element?.asJsonObject
            val sectionTypeKey = jsonObject?.get(TYPE_KEY)
            val sectionType =
                atomicProvider?.gson?.fromJson(sectionTypeKey, String::class.java)
            // Matching ignores case, but the payload below is read under the original key. For
            // example, "MENU_ITEM" picks MenuItemTypeToken yet reads jsonObject["MENU_ITEM"].
            val corrospondingTypeToken = when (sectionType?.lowercase(Locale.getDefault())) {
                MENU_ITEM -> MenuItemTypeToken().type
                CATEGORY_HEADER -> CategoryHeaderTypeToken().type
                ORDER_ITEM_CARD -> OrderItemCardTypeToken().type
                else -> null
            }
            val detailedAction = if (corrospondingTypeToken != null && sectionType != null) {
                atomicProvider?.gson?.fromJson<Any>(
                    jsonObject?.get(sectionType),
                    corrospondingTypeToken
                )
            } else null
            // The returned sectionType keeps the case it had in the JSON, and an unknown type
            // gives null data.
            return AutoScrollToSection(sectionType, detailedAction)
        }

    }

    companion object {
        /**
         * The serialized name of sectionType and the deserializer's lookup share this key, so the
         * two stay in step.
         */
        const val TYPE_KEY = "section_type"
        const val MENU_ITEM = "menu_item"
        const val CATEGORY_HEADER = "category_header"
        const val ORDER_ITEM_CARD = "order_item_card"
    }
}
