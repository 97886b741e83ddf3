package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What one digit of a flipping counter (CounterDigitView) is drawn with.
 */
data class TextSwitcherCustomViewData(
    @Expose @SerializedName("bottom_container") val bottomContainer: TextSwitcherCustomContainerData? = null,
) : Serializable
