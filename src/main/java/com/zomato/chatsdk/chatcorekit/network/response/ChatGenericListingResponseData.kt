package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * The answer that fills a chat listing page: a status and message, an error code when it failed,
 * and the actions (go-to, deeplink and others) that draw or leave the page.
 */
data class ChatGenericListingResponseData(
    @Expose
    @SerializedName("status")
    val status: String? = null,

    @Expose
    @SerializedName("message")
    val message: String? = null,

    @Expose
    @SerializedName("error_code")
    val errorCode: String? = null,

    @Expose
    @SerializedName("success_action_list")
    // Chat actions: their deserializer knows the chat's own types (go_to ...), which the app's does not.
    val successActionList: List<ChatBaseAction>? = null
) : Serializable
