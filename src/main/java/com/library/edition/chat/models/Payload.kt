/*
 * Gson model of token claims: JSON uid, client_id, display_name and exp map to nullable
 * properties, so missing fields read as null.
 */
package com.library.edition.chat.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Payload(
    @Expose @SerializedName("uid") val userId: String?,
    @Expose @SerializedName("client_id") val clientId: Int?,
    @Expose @SerializedName("display_name") val displayName: String?,
    @Expose @SerializedName("exp") val tokenExpiryTime: Long?,
) : Serializable
