/*
 * Wraps a nullable context string; Gson writes a null context only when serializeNulls is enabled.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class IssueMetaData(
    @Expose @SerializedName("context") val context: String?) : Serializable
