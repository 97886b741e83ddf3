package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// A node of a support journey: a header snippet and the snippets the user can act on
data class InteractiveJourneyMessageResponse(
    @Expose @SerializedName("dynamicNodeContent") val dynamicNodeContent: DynamicNodeContent? = null
) : Serializable
