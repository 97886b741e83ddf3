/*
 * Model for an overlay, holding a title, an icon and a background colour that Gson reads from the
 * keys title, icon and bg_color. Each field stays null when absent, and the class is Serializable
 * so it can be passed between components.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type44

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class OverlayContainer (
    @Expose @SerializedName("title")
    val titleData: TextData? = null,
    @Expose @SerializedName("icon")
    val iconData: IconData? = null,
    @Expose @SerializedName("bg_color")
    val bgColorData: ColorData? = null,

    ) : Serializable
