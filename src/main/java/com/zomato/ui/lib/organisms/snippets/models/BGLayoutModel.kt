package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.init.atomicProvider
import java.io.Serializable
import java.lang.reflect.Type

/**
 * The background (or footer) drawn behind a horizontal list: its type picks one of the
 * BGLayoutTypeNData classes, and widthPercentage is the share of the row it covers.
 */
@JsonAdapter(BGLayoutModel.BGLayoutDeserializer::class)
data class BGLayoutModel(
    @Expose @SerializedName("type") val type: String? = null,
    @get:JvmName("layoutDataValue") val layoutData: Serializable? = null,
    @Expose @SerializedName("width_percentage") val widthPercentage: Float? = null,
) : Serializable {

    // Some callers read the layout through its getter name.
    fun getLayoutData(): Serializable? = layoutData

    /** Parses the object stored under the key named by "type" into that type's class. */
    class BGLayoutDeserializer : JsonDeserializer<BGLayoutModel> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BGLayoutModel {
            val jsonObject = json?.takeIf { it.isJsonObject }?.asJsonObject
            val gson = atomicProvider?.gson
            val type = jsonObject?.get("type")?.takeIf { it.isJsonPrimitive }?.asString
            val widthPercentage = jsonObject?.get("width_percentage")?.takeIf { it.isJsonPrimitive }?.asFloat
            val dataClass: Class<out Serializable>? = when (type) {
                TYPE_1 -> BGLayoutType1Data::class.java
                TYPE_2 -> BGLayoutType2Data::class.java
                TYPE_3 -> BGLayoutType3Data::class.java
                TYPE_4 -> BGLayoutType4Data::class.java
                TYPE_5 -> BGLayoutType5Data::class.java
                TYPE_6 -> BGLayoutType6Data::class.java
                else -> null
            }
            // Unknown types keep their name with no layout, so the list is drawn without a background.
            val data = if (dataClass != null && gson != null && type != null) {
                gson.fromJson(jsonObject.get(type), dataClass)
            } else {
                null
            }
            return BGLayoutModel(type, data, widthPercentage)
        }
    }

    companion object {
        const val TYPE_1 = "bg_layout_type_1"
        const val TYPE_2 = "bg_layout_type_2"
        const val TYPE_3 = "bg_layout_type_3"
        const val TYPE_4 = "bg_layout_type_4"
        const val TYPE_5 = "bg_layout_type_5"
        const val TYPE_6 = "bg_layout_type_6"
    }
}
