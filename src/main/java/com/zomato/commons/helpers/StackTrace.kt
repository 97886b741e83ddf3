package com.zomato.commons.helpers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A stack trace as it is sent in error reports, serialised to JSON. */
data class StackTrace(
    @Expose @SerializedName("stack_trace") val stackTrace: String?,
    @Expose @SerializedName("message") val message: String?,
    @Expose @SerializedName("line_number") val lineNumber: Int?,
) : Serializable
