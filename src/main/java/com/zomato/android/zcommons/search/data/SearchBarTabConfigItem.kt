/*
 * Parses one search-bar tab config entry whose payload class depends on its identifier. Gson
 * reaches the nested deserializer through the JsonAdapter annotation. The deserializer reads the
 * identifier, picks a payload class for known tab types and parses the JSON under the identifier's
 * key into it. Other identifiers keep data null.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Locale

@JsonAdapter(SearchBarTabConfigItem.SearchBarTabConfigItemJsonDeserializer::class)
data class SearchBarTabConfigItem(
    @Expose
    @SerializedName(IDENTIFIER)
    val identifier: String? = null,
    val data: Any? = null
) : Serializable {
    /**
     * Always returns a new SearchBarTabConfigItem, never null; an element that is not an object
     * makes asJsonObject throw.
     */
    class SearchBarTabConfigItemJsonDeserializer : JsonDeserializer<Any> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): Any {
            val jsonObject = json?.asJsonObject
            val identifierJsonData = jsonObject?.get(IDENTIFIER)
            // Gson is fetched on each call for the APP adapter set and current edition, and the
            // payload parse below uses the same pair.
            val edition = CommunicatorHolder.communicator.edition
            val identifier =
                BaseGsonParser.getGson(
                    AdapterFactoryTypes.APP,
                    edition
                ).fromJson(identifierJsonData, String::class.java)
            // Locale.ROOT keeps matching independent of the device locale, so "Dining" and
            // "DELIVERY" both map to SearchBarRightContainerConfig.
            val identifierLower = identifier?.lowercase(Locale.ROOT)
            // Only known tab types carry a typed payload under the identifier's key
            // Both tab types carry their search bar's right-container config.
            val type: Type? = when (identifierLower) {
                TAB_TYPE_DELIVERY,
                TAB_TYPE_DINING -> SearchBarRightContainerConfig::class.java

                else -> null
            }
            val data = if (type != null) {
                // The lookup uses the original-case identifier, so
                // {"identifier":"Dining","Dining":{...}} reads its payload, while a lowercase
                // "dining" key beside it would not be read.
                val dataJsonData = jsonObject?.get(identifier)
                BaseGsonParser.getGson(
                    AdapterFactoryTypes.APP,
                    CommunicatorHolder.communicator.edition
                ).fromJson<Any>(
                    dataJsonData,
                    type
                )
            } else {
                null
            }
            return SearchBarTabConfigItem(
                identifier,
                data
            )
        }
    }

    companion object {
        /**
         * Serves as both the SerializedName key and the key the deserializer reads.
         */
        const val IDENTIFIER = "identifier"
        const val TAB_TYPE_DINING = "dining"
        const val TAB_TYPE_DELIVERY = "delivery"
    }
}
