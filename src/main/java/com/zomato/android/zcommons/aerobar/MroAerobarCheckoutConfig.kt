/*
 * Wraps the checkout states list read from the JSON key states. The list stays null when that key
 * is absent.
 */
package com.zomato.android.zcommons.aerobar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MroAerobarCheckoutConfig(
    @Expose
    @SerializedName("states") val mroAerobarCheckoutStates: List<MroAerobarCheckoutStates>? = null
) : Serializable
