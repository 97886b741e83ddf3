/*
 * Wraps MediaFile entries so that they are written as a JSON array under the "files" key.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MediaFileBody(@Expose @SerializedName("files") val files: List<MediaFile>) : Serializable
