/*
 * Serializable value holding the color, border and icon that Gson reads from bg_color, border and
 * icon.
 */
package com.zomato.ui.lib.organisms.snippets.cart.pill

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.Border
import java.io.Serializable

/**
 * All three values are read-only and become null when their key is absent.
 */
data class SelectionConfig(@SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
                           @SerializedName("border") @Expose val border: Border? = null,
                           @SerializedName("icon") @Expose val icon: IconData? = null) : Serializable
