/*
 * Gson model of a payload-token reply: the JSON "token" field fills payloadToken, and either field
 * may be null.
 */
package com.library.edition.chat.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetPayloadTokenResponse(
    @Expose @SerializedName("status") val status: String?,
    @Expose @SerializedName("token") val payloadToken: String?,
) : Serializable
