/*
 * Carries a document's display file name from the JSON key displayFileName; a missing key leaves
 * it null.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DocumentAttributes(
    @Expose @SerializedName("displayFileName") val displayFileName : String?
): Serializable
