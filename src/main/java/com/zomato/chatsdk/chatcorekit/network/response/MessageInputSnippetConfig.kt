/*
 * Carries the chat input box settings that Gson reads from a response; every property is nullable,
 * so any key missing from the JSON stays null.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class MessageInputSnippetConfig(
    @Expose @SerializedName("charLimit") val sendMessageCharLimit: Int?,
    @Expose @SerializedName("previewIconConfigs") val previewIconConfigs: List<PreviewIconConfig?>?,
    @Expose @SerializedName("placeholderText") val placeholderText: TextData?,
    @Expose @SerializedName("shouldShowCharCount") val shouldShowCharCount: Boolean?,
    @Expose @SerializedName("maxInputLines") val maxInputLines: Int?,
    @Expose @SerializedName("minInputLines") val minInputLines: Int?,
    @Expose @SerializedName("bottomText") val bottomText: TextData?
) : Serializable
