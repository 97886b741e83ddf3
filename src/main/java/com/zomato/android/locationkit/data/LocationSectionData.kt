/*
 * Builds LocationSectionData from a section JSON object by reading its "type" field and, for the
 * one recognised type, parsing the payload stored under the property named by that type value.
 */
package com.zomato.android.locationkit.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.utils.AppEditionConfig
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes

import java.io.Serializable
import java.lang.reflect.Type
import java.util.Locale

@JsonAdapter(LocationSectionData.LocationSectionDeserializer::class)
data class LocationSectionData(
    @Expose
    @SerializedName("type")
    val type: String? = null,
    val sectionData: Any? = null,
    val sectionHeaderTitle: String? = null
):Serializable{
    companion object {
        const val TYPE = "type"
        const val TYPE_SAVED_ADDRESSES = "saved_addresses"
    }

    /**
     * Returns LocationSectionData with sectionHeaderTitle always null; sectionData stays null for
     * unknown types or when no Gson instance is returned.
     */
    class LocationSectionDeserializer : JsonDeserializer<Any> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): Any {
            val jsonObject = json?.asJsonObject
            val key = jsonObject?.get(LocationSectionData.Companion.TYPE)?.asString
            val type = jsonObject?.get(LocationSectionData.Companion.TYPE)?.asString
            // Matching ignores case, so "SAVED_ADDRESSES" selects the saved-address type, but the
            // payload is still looked up under the original-case key.
            val specKey = key?.lowercase(Locale.ROOT)
            val objectType: Type? = when {
                specKey == LocationSectionData.TYPE_SAVED_ADDRESSES -> SavedAddressesTypeHolder().type
                else -> null
            }
            var sectionData: Any? = null
            if (objectType != null) {
                // For {"type":"saved_addresses","saved_addresses":{...}} this reads the inner
                // object under "saved_addresses".
                val dataJson = jsonObject?.get(key)
                // The edition argument is "Edition" only when a config provider is set, otherwise
                // null.
                val edition = if (AppEditionConfig.configProvider != null) "Edition" else null
                val gsonWithEdition = BaseGsonParser.getGson(AdapterFactoryTypes.APP, edition)
                if (gsonWithEdition != null) {
                    sectionData = gsonWithEdition.fromJson(dataJson, objectType)
                }
            }
            return LocationSectionData(type, sectionData, null)
        }
    }
}
