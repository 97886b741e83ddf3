/*
 * Holds one snippet payload that Gson maps from JSON, pairing a type key with content of any
 * shape; both may be absent.
 */
package com.zomato.chatsdk.utils.helpers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BuilderSnippetPayloadMap(
    @Expose @SerializedName("type") val snippetType: String? = null,
    @Expose @SerializedName("content") val content: Any? = null
) : Serializable
