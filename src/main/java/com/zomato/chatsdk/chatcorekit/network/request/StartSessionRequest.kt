package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Starts a new session of a conversation (after the previous one closed)
data class StartSessionRequest(
    @Expose @SerializedName("conversationId") val conversationId: String,
    @Expose @SerializedName("payloadToken") val payloadToken: String? = null,
    // Only the get-or-create issue call sends these: the issue asked for, and create to make it
    @Expose @SerializedName("issueMetaData") val issueMetaData: IssueMetaData? = null,
    @Expose @SerializedName("supportedActionTypes") val supportedActionTypes: SupportedActionTypes? = null
) : Serializable
