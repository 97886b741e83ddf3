/*
 * Holds the colours for one state of the floating pill, read from JSON through Gson. It has two
 * background colours and an icon colour, and each of them may be absent.
 */
package com.zomato.ui.lib.organisms.snippets.floatingwidget

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class Config(
    @SerializedName("bg_color1") @Expose val bgColor1: ColorData?,
    @SerializedName("bg_color2") @Expose val bgColor2: ColorData?,
    @SerializedName("icon_color") @Expose val iconColor: ColorData?,
) : Serializable
