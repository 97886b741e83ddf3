/*
 * Holds the Gson model for one chat snippet: the base SnippetResponseData plus spacing, bubble
 * styling and a nested form snippet of the same type. formDataRawJSON has no JSON key annotation.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatcorekit.network.deserializers.ChatSnippetJsonDeserializer
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Gson sends every parse of this type, including a nested formData, to
 * ChatSnippetJsonDeserializer.
 */
@JsonAdapter(value = ChatSnippetJsonDeserializer::class)
open class ChatSnippetResponseData (

    @SerializedName("spacing_config")
    @Expose
    var spacingConfig: SpacingConfigData? = null,

    @SerializedName("bubble_config")
    @Expose
    var bubbleConfig: BubbleConfigData? = null,

    @SerializedName("form_data")
    @Expose
    open var formData: ChatSnippetResponseData? = null,

    var formDataRawJSON: String? = null

): SnippetResponseData() {

    /**
     * JSON key names; three repeat the SerializedName keys above, while COMPONENT_ID has no
     * matching field here.
     */
    companion object {
        const val COMPONENT_ID = "component_id"
        const val FORM_DATA = "form_data"
        const val SPACING_CONFIG = "spacing_config"
        const val BUBBLE_CONFIG = "bubble_config"
    }
}
