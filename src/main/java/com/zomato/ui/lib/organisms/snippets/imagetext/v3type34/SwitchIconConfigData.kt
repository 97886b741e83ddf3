package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** Icon at the start of a switch segment while applied and while not. */
data class SwitchIconConfigData(
    @Expose @SerializedName("selected_prefix_icon") val selectedPrefixIcon: IconData? = null,
    @Expose @SerializedName("default_prefix_icon") val defaultPrefixIcon: IconData? = null,
) : Serializable
