/*
 * Builds a BaseChatInputField from a form question JSON object. The shared question fields, such
 * as the id, the texts and the optional flag, are read directly. The content object is decoded
 * into a model chosen by the type string. Four types are handled; any other is tracked as an
 * unsupported input field and gets null data, while the shared fields are still filled in.
 */
package com.zomato.chatsdk.chatcorekit.network.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.chatsdk.chatcorekit.network.response.BaseChatInputField
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils.getObjectField
import com.zomato.ui.atomiclib.data.text.TextData
import java.lang.reflect.Type

class ChatInputFieldTypeDeserializer : JsonDeserializer<BaseChatInputField> {
    override fun deserialize(jsonElement: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BaseChatInputField {
        val jsonObject = jsonElement?.asJsonObject
        val type = jsonObject.getObjectField("type", String::class.java)
        val questionId = jsonObject.getObjectField("question_id", String::class.java)
        val title = jsonObject.getObjectField("title", TextData::class.java)
        val errorText = jsonObject.getObjectField("error_text", TextData::class.java)
        val mandatoryErrorText = jsonObject.getObjectField("mandatory_error_text", TextData::class.java)
        val helpText = jsonObject.getObjectField("help_text", TextData::class.java)
        val isOptional = jsonObject.getObjectField("is_optional", Boolean::class.java)
        val content =  jsonObject?.get("content")

        // Type names must match exactly; for example "date_range" with an underscore is not
        // "date-range" and takes the tracked branch.
        val data = when (type) {
            "text" -> ActionUtils.fromJsonElement<Any>(content, TextInputFieldType().type)
            "date-range" -> ActionUtils.fromJsonElement<Any>(content, DateRangeInputFieldType().type)
            "media" -> ActionUtils.fromJsonElement<Any>(content, MediaInputFieldType().type)
            "radio_button_type_5" -> ActionUtils.fromJsonElement<Any>(content,
                RadioButtonInputFieldType().type)
            else -> {
                // type.toString() records a missing type as the text "null" in the event metadata.
                val map = hashMapOf<String,Any>(
                    Pair("type",type.toString()))
                ChatTracker.trackEventWithMetadata(
                    "UNSUPPORTED_INPUT_FIELD_TYPE",
                    map)
                null
            }
        }

        // Named arguments tie each parsed field to its parameter. Data is always null for types
        // outside the four handled ones.
        return BaseChatInputField(type=type, questionId=questionId, title =title, errorText = errorText, mandatoryErrorText=mandatoryErrorText, helpText=helpText, isOptional=isOptional, data=data)
    }
}
