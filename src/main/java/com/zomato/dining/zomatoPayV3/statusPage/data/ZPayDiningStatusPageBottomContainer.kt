package com.zomato.dining.zomatoPayV3.statusPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** The button pinned below the status page list. */
data class ZPayDiningStatusPageBottomContainer(
    @Expose @SerializedName("button") val button: ButtonData? = null
) : BaseTrackingData(), Serializable
