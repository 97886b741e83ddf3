package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatcorekit.network.request.PartFile
import java.io.Serializable

// The parts of an upload with the url each is to be put to
data class UploadPartResponse(
    @Expose @SerializedName("requests") val requests: List<PartFile>? = null
) : Serializable
