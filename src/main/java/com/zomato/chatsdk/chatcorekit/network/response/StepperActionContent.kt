package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A quantity stepper: the current count, the step and the largest count allowed, and the message
 * shown when the user tries to go past it.
 */
data class StepperActionContent(
    @Expose @SerializedName("curr_value") var currValue: Int = 0,
    @Expose @SerializedName("init_value") val initValue: Int? = null,
    @Expose @SerializedName("state") val state: StepperState? = null,
    @Expose @SerializedName("interval") val interval: Int? = null,
    @Expose @SerializedName("max_value") val maxValue: Int? = null,
    @Expose @SerializedName("max_quantity_breach") val maxQuantityBreach: TextData? = null,
    @Expose @SerializedName("min_value") val minValue: Int? = null
) : Serializable

// "disabled" when the stepper cannot be changed
data class StepperState(
    @Expose @SerializedName("type") val type: String? = null
) : Serializable
