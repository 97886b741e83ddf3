/*
 * Names a parent message by its internal id, which MultimediaMessageBody sends under the
 * parent_message key.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ParentMessageRequest(

    @Expose
    @SerializedName("internalMessageId")
    val internalMessageId: String

) : Serializable
