/*
 * Gson model of a message body: an optional integer version plus an untyped data payload.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessageBodyContent constructor(@Expose @SerializedName("version") val version: Int?,
                                          @Expose @SerializedName("data") val data: Any?) : Serializable {

    companion object {

        /**
         * These match the SerializedName keys of both fields; keep them in step if either key
         * changes.
         */
        const val VERSION = "version"
        const val DATA = "data"

    }

}
