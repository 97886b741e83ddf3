/*
 * Holds a user's channel ID, phone number and ID, which Gson reads from JSON, and is Serializable
 * so it can be passed whole.
 */
package com.application.zomato.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * When built in Kotlin without arguments, channelUserID is 0 while phoneNumber and userId are
 * null.
 */
data class BlinkItUserData(
    @Expose @SerializedName("channel_user_id") val channelUserID: Int? = 0,
    @Expose @SerializedName("phone") val phoneNumber: Long? = null,
    @Expose @SerializedName("id") val userId: Int? = null
) : Serializable
