/*
 * Holds the nullable colors for a stepper's text, positive and negative action buttons, border and
 * background, each read by Gson from its snake_case key.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if every non-null ColorData it holds is itself
 * serializable.
 */
data class ItemSelectionV2SnippetStepperColorConfig(
    @Expose @SerializedName(value = "text_color") val textColor: ColorData? = null,
    @Expose @SerializedName(value = "positive_action_button_color") val positiveActionButtonColor: ColorData? = null,
    @Expose @SerializedName(value = "negative_action_button_color") val negativeActionButtonColor: ColorData? = null,
    @Expose @SerializedName(value = "border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName(value = "bg_color") val bgColor: ColorData? = null
) : Serializable
