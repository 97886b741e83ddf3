/*
 * Wraps the parts of a multipart upload, sent under "parts", when asking for their upload urls.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PartFileBody(
    @Expose @SerializedName("parts") val parts: List<PartFile>
) : Serializable
