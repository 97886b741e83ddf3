/*
 * Carries an issue-resolved prompt's message text and link text; Gson maps them from the
 * "messageLabel" and "linkLabel" keys, each nullable.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class IssueResolvedCta(
    @Expose @SerializedName("messageLabel")                  val contentData: TextData?,
    @Expose @SerializedName("linkLabel")                     val ctaTextData: TextData?
): Serializable
