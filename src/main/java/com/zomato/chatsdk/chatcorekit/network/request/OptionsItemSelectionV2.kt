package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

//-----------------------------Options V2-----------------------------
data class OptionsItemSelectionV2(
    @Expose
    @SerializedName("id")
    val id: Long,

    @Expose
    @SerializedName("type")
    val type: String,

    @Expose
    @SerializedName("content")
    val content: Any?

) : Serializable
