package com.application.zomato.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The tabbed home's response. Its only reader (HomeResponseCallback) drops successes, so just the
 * request's status is kept.
 */
data class TabbedResponse(
    @Expose @SerializedName("status") val status: String? = null
) : Serializable
