package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.JsonAdapter
import com.zomato.chatsdk.chatcorekit.network.deserializers.ChatInputFieldTypeDeserializer
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * One field of a support form: its question id, texts and the type-specific content that
 * ChatInputFieldTypeDeserializer parses. touched is set once the user changed it, so errors only
 * show after that.
 */
@JsonAdapter(ChatInputFieldTypeDeserializer::class)
data class BaseChatInputField(
    val type: String? = null,
    val questionId: String? = null,
    val title: TextData? = null,
    val errorText: TextData? = null,
    val mandatoryErrorText: TextData? = null,
    val helpText: TextData? = null,
    val isOptional: Boolean? = null,
    val data: Any? = null
) : Serializable {

    var touched: Boolean? = null

    val id: String?
        get() = questionId

    val content: Any?
        get() = data
}
