/*
 * Request body that sends a batch of completed file uploads together, with an optional client ID
 * that defaults to 0.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CompleteUploadedFileBody(
    @Expose @SerializedName("files") val files: List<CompleteUploadedFile>,
    @Expose @SerializedName("sendMessageToClientID") val clientId: Int? = 0

    ): Serializable
