package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A backend error body. Some calls still send a session in "data" so the screen can close with it.
 */
data class BaseErrorResponse(
    @Expose
    @SerializedName("error")
    val errorObject: ChatServerErrorResponse? = null,
    @Expose
    @SerializedName("data")
    val data: BaseErrorData? = null
) : Serializable

data class BaseErrorData(
    @Expose
    @SerializedName("session")
    val session: ChatSessionPubSubChannel? = null
) : Serializable
