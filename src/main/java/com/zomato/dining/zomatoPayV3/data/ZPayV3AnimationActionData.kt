/*
 * Gson model of an action that may animate the input view.
 */
package com.zomato.dining.zomatoPayV3.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only animateInputView is non-nullable, while the postback params and the timer flag may be
 * absent.
 */
data class ZPayV3AnimationActionData(
    @SerializedName("animate_input_view")
    @Expose val animateInputView: Boolean,
    @SerializedName("postback_params")
    @Expose val postBackParams: String?,
    @SerializedName("disable_timer")
    @Expose val shouldDisableTimer: Boolean?
) : Serializable
