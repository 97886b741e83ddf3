/*
 * Carries a PDF message's file name, sent as "fileName"; the name may be null.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PdfAttributes(
    @Expose @SerializedName("fileName") val fileName: String?
) : Serializable
