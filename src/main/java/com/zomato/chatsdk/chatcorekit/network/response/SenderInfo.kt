package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The writer of a message. Ids arrive as strings; the client id is the app the message was sent
 * from, so the same user on two apps is told apart.
 */
data class SenderInfo(
    @Expose
    @SerializedName("senderId")
    val senderId: String? = null,
    @Expose
    @SerializedName("senderClientId")
    val senderClientId: String? = null,
    @Expose
    @SerializedName("senderInfoId")
    val senderInfoId: String? = null,
    @Expose
    @SerializedName("senderName")
    val senderName: String? = null,
    @Expose
    @SerializedName("senderImage")
    val senderImage: ImageData? = null,
    @Expose
    @SerializedName("designation")
    val designation: TextData? = null,
    @Expose
    @SerializedName("headerText")
    val headerText: TextData? = null
) : Serializable
