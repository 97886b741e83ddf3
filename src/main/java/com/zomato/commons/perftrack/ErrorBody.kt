/*
 * Gson-mapped, serializable error payload whose fields are read from the JSON keys "type" and
 * "message".
 */
package com.zomato.commons.perftrack

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ErrorBody(
        @Expose
        @SerializedName("type")
        val errorType: String,
        @Expose
        @SerializedName("message")
        val detailedMessage: String
) : Serializable
