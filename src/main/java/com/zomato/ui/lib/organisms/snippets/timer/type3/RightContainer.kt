/*
 * Models a styled container parsed by Gson, with background and border colours, border width,
 * corner radius, and optional top and bottom title-subtitle blocks. Every field is nullable, so a
 * missing key stays null rather than failing.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class RightContainer(
        @Expose
        @SerializedName("bg_color")
        var bgColor: ColorData? = null,
        @Expose
        @SerializedName("border_color")
        var borderColor: ColorData? = null,
        @Expose
        @SerializedName("border_width")
        val borderWidth: Int? = null,
        @Expose
        @SerializedName("corner_radius")
        val radius: Int? = null,
        @Expose
        @SerializedName("top_container")
        val topContainer: TitleSubtitleContainer? = null,
        @Expose
        @SerializedName("bottom_container")
        val bottomContainer: TitleSubtitleContainer? = null,
        var progress: Float? = null
) : Serializable
