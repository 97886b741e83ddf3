package com.zomato.ui.lib.organisms.snippets.inforail.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The title strip above the bottom container, on its own background with rounded top and
 * bottom corners.
 */
data class InfoRailType8TitleContainer(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
    @Expose @SerializedName("top_radius") val topRadius: Int? = null,
    @Expose @SerializedName("bottom_radius") val bottomRadius: Int? = null,
) : Serializable
