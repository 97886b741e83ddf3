/*
 * Builds APIData from a JSON object by reading its type field and then parsing the value stored
 * under a key equal to that type into a type token's type. The type is matched without regard to
 * case.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.android.zcommons.init.CommunicatorHolder
import java.lang.reflect.Type

class APIDataDeserialiser : JsonDeserializer<APIData> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): APIData {
        val jsonObject = json?.asJsonObject
        val type = jsonObject?.get(APIData.Companion.TYPE)
        // If the communicator has no Gson, apiType is null and no payload is parsed.
        val apiType: String? = CommunicatorHolder.communicator.getGson()?.fromJson(type, String::class.java)
        // data stays null when the type is missing or matches neither known value.
        var data: Any? = null
        // The payload sits under a key named by the original api type
        when (apiType?.lowercase()) {
            "autosuggestion_api" -> {
                val typeToken = BaseApiDataTypeToken().type
                // For example, the type AutoSuggestion_API selects this branch and reads the key
                // AutoSuggestion_API, not autosuggestion_api.
                val element = jsonObject?.get(apiType)
                data = CommunicatorHolder.communicator.getGson()?.fromJson(element, typeToken)
            }
            "blank_state_api" -> {
                val typeToken = BaseApiDataAltTypeToken().type
                val element = jsonObject?.get(apiType)
                data = CommunicatorHolder.communicator.getGson()?.fromJson(element, typeToken)
            }

        }
        return APIData(
            apiType,
            data
        )
    }
}
