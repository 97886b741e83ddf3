/*
 * Holds one answer, keyed by question_id.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson writes response according to its runtime type, and Java serialization fails unless that
 * value is also Serializable.
 */
data class FormResponse(
    @Expose @SerializedName("question_id") val questionId: String,
    @Expose @SerializedName("response") val response: Any
) : Serializable
