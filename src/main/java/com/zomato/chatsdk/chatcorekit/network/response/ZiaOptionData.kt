package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.JsonAdapter
import com.zomato.chatsdk.chatcorekit.network.deserializers.ZiaOptionTypeDeserializer
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import java.io.Serializable

/**
 * One option of an item selection page; config holds the parsed content of its type (a stepper
 * item or an item header), snippetConfig its corners and separators.
 */
@JsonAdapter(ZiaOptionTypeDeserializer::class)
data class ZiaOptionData(
    val type: String? = null,
    val id: Long? = null,
    val valueId: String? = null,
    val config: Any? = null,
    val snippetConfig: SnippetConfig? = null
) : Serializable {

    val content: Any?
        get() = config
}
