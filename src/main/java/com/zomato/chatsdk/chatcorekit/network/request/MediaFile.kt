/*
 * Holds a file's key and content type.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MediaFile(@Expose @SerializedName("key") val key: String, @Expose @SerializedName("contentType") val contentType: String) : Serializable{
    var mediaUri : String? =null
}
