package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The countdown shown on the cart button before an order is placed: its title and how long it
 * runs, in seconds.
 */
data class CartButtonConfirmationData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("time") val time: Long? = null,
) : Serializable
