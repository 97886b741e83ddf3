/*
 * Holds a bottom container's id, background color and button, read from the JSON keys given by
 * SerializedName.
 */
package com.zomato.dining.trBookingFlowV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * bgColor is a var, so the background can change after parsing.
 */
data class BottomContainerData(
    @Expose
    @SerializedName("id") val id: String? = null,
    @Expose
    @SerializedName("bg_color") var bgColor: ColorData? = null,
    @Expose
    @SerializedName("bottom_button") val buttonData: ButtonData? = null,
): Serializable
