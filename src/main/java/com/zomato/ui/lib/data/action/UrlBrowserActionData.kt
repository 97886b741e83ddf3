package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Payload of an "open_url_in_browser" action: the page opened in the device's browser.
 */
data class UrlBrowserActionData(
    @Expose @SerializedName("url") val url: String? = null,
) : ActionData
