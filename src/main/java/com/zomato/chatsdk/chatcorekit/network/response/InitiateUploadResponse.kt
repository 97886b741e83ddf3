/*
 * Gson-mapped reply carrying per-file upload entries from the JSON "files" array, null if that key
 * is missing.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InitiateUploadResponse(
    @Expose @SerializedName("files")
    val filesList: List<InitiateUploadFileResponse>?
) : Serializable
