package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Payload of the "open_tip_cart" action: which tip the cart opens with already picked. */
data class OpenTipCartAction(
    @Expose @SerializedName("default_tip_flag") val defaultTipFlag: Boolean? = null,
) : Serializable
