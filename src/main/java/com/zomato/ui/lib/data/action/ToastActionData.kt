package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Payload of a "show_toast" action: the message (or, without one, the title's text), how long it
 * stays and whether the device vibrates with it.
 */
data class ToastActionData(
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("duration") val durationType: ToastDuration? = null,
    @Expose @SerializedName("should_provide_feedback") val shouldProvideFeedback: Boolean? = null,
) : ActionData {
    // A toast built on the client from a text.
    constructor(message: TextData?) : this(message = message?.text, title = message)
}
