/*
 * Gson-read pair of TextData values taken from the "message" and "link" keys.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Java serialization of an instance needs any non-null TextData held here to be Serializable too.
 */
data class CallbackResolvedCta(
        @Expose @SerializedName("message") val message: TextData?,
        @Expose @SerializedName("link") val link: TextData?
) : Serializable
