/*
 * Groups three string ids, for page, journey and journey variable, read from snake_case JSON keys.
 * All default to null, so any of them may be absent and an empty instance needs no arguments.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BuilderData(@SerializedName("page_id")
                       @Expose
                       val pageId: String? = null,

                       @SerializedName("journey_id")
                       @Expose
                       val journeyId: String? = null,

                       @SerializedName("journey_variable_id")
                       @Expose
                       val journeyVariableId: String? = null) : Serializable
