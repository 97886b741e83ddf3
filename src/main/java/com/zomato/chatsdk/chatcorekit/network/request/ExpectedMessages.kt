/*
 * Pairs an option id with a type string, which Gson writes under the JSON keys "optionId" and
 * "type".
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ExpectedMessages(
    @Expose @SerializedName("optionId") val optionId: Int,
    @Expose @SerializedName("type") val type: String) : Serializable {

    /**
     * Constants kept beside the fields they match: one type value and two option ids.
     */
    companion object
    {
        const val TYPE_TEXT_MESSAGE = "text_message"
        const val OPTION_ID_ZERO = 0
        const val OPTION_ID_ONE = 1
    }
}
