/*
 * Gson model for user identity fields plus an expiry value, read from JSON keys that differ from
 * the property names, such as "uid" and "exp".
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so an absent key leaves null; Serializable lets the whole object travel
 * in one piece.
 */
data class Payload(
    @SerializedName("uid")
    @Expose
    val userId: String?,

    @SerializedName("clientId")
    @Expose
    val clientId: Int?,

    @SerializedName("displayName")
    @Expose
    val displayName: String?,

    @SerializedName("email")
    @Expose
    val email: String?,

    @SerializedName("photoURL")
    @Expose
    val photoURL: String?,

    @SerializedName("exp")
    @Expose
    val tokenExpiryTime: Long?
) : Serializable
