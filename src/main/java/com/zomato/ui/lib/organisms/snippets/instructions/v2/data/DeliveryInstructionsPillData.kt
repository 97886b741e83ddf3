/*
 * Reads a delivery instruction pill from JSON, where the item_type string picks the payload. The
 * custom deserializer lowercases that string and maps "audio" or "checkbox" to a type token. It
 * then parses the object under the key equal to the lowercased type into that item class. Any
 * other type leaves data null but still keeps the raw type string.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.data

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.init.atomicProvider
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Locale

@JsonAdapter(DeliveryInstructionsPillData.DeliveryInstructionPillDeserializer::class)
data class DeliveryInstructionsPillData(
    @Expose
    @SerializedName("item_type")
    val type: String? = null,
    val data: Any? = null) : Serializable {

    class AudioTypeToken : TypeToken<AudioInstructionItemData>()
    class CheckboxTypeToken : TypeToken<InstructionPillCheckboxItem>()

    class DeliveryInstructionPillDeserializer : JsonDeserializer<DeliveryInstructionsPillData> {
        /**
         * Fetched once per deserializer instance. When it is null, both type and data come out
         * null.
         */
        val gson: Gson? = atomicProvider?.getGson()
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?,
        ): DeliveryInstructionsPillData {
            // asJsonObject throws if the element is not a JSON object, and a null element gives
            // nulls throughout.
            val jsonObject = json?.asJsonObject
            val type = gson?.fromJson(jsonObject?.get(TYPE), String::class.java)
            // The lowercased type selects the payload; the raw type is kept in the result
            val lowerCaseType = type?.lowercase(Locale.getDefault())
            // Example: item_type "Audio" becomes "audio", which selects AudioTypeToken, and the
            // payload is then read from the "audio" key.
            val token = when (lowerCaseType) {
                TYPE_AUDIO -> AudioTypeToken().type
                TYPE_CHECKBOX -> CheckboxTypeToken().type
                else -> null
            }
            return DeliveryInstructionsPillData(
                type,
                if (token != null) {
                    val payload = jsonObject?.get(lowerCaseType)
                    if (gson != null) gson.fromJson(payload, token) else null
                } else null
            )
        }
    }

    companion object {
        const val TYPE = "item_type"
        const val TYPE_AUDIO = "audio"
        const val TYPE_CHECKBOX = "checkbox"
    }
}
