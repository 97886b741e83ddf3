/*
 * Gson model of colour overrides for background, title and subtitle, plus a hideTag flag. Every
 * field is nullable, and hideTag defaults to true when it is left out at construction.
 */
package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class ColorSwitchData(
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("title_color")
    @Expose
    val titleColor: ColorData? = null,
    @SerializedName("subtitle_color")
    @Expose
    val subtitleColor: ColorData? = null,
    @SerializedName("hide_tag")
    @Expose
    val hideTag: Boolean? = true
): Serializable
