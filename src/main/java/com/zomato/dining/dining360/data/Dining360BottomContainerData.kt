package com.zomato.dining.dining360.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The buttons under the 360° view. */
data class Dining360BottomContainerData(
    @field:Expose @field:SerializedName("buttons") val buttons: List<ButtonData>? = null
) : Serializable
