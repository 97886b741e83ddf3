/*
 * Holds one option sent in a request through Gson. Because action is typed Any?, its JSON shape
 * depends on the runtime object passed in.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

//-----------------------------Options-----------------------------
data class Options(
    @Expose
    @SerializedName("action")
    val action: Any?,

    @Expose
    @SerializedName("id")
    val id: Long,

    @Expose
    @SerializedName("type")
    val type: String,

    @Expose
    @SerializedName("valueId")
    val valueId: String
) : Serializable {
    companion object {
        /**
         * Type string for an ordinary option.
         */
        const val TYPE_NORMAL = "normal"
    }
}
