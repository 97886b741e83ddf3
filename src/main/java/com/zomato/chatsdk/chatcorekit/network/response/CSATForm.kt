/*
 * Holds a success flag, a shouldShowCsat flag and feedback read from JSON. The flags are nullable
 * Booleans, so an absent key gives null rather than false.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CSATForm(
    @SerializedName("success")
    @Expose
    val success: Boolean?,

    @SerializedName("shouldShowCsat")
    @Expose
    val shouldShowCsat: Boolean?,

    @SerializedName("feedback")
    @Expose
    val feedback: Feedback?
) : Serializable
