package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The stepper of an item selection snippet: its action (whose StepperActionContent holds the
 * count and bounds) and its colours while the count is zero, above zero or the stepper disabled.
 */
data class ItemSelectionV2SnippetStepperData(
    @Expose @SerializedName("action") val action: ChatBaseAction? = null,
    @Expose @SerializedName("zero_count_color_config") val zeroCountColorConfig: ItemSelectionV2SnippetStepperColorConfig? = null,
    @Expose @SerializedName("non_zero_count_color_config") val nonZeroCountColorConfig: ItemSelectionV2SnippetStepperColorConfig? = null,
    @Expose @SerializedName("disabled_color_config") val disabledColorConfig: ItemSelectionV2SnippetStepperColorConfig? = null
) : Serializable
