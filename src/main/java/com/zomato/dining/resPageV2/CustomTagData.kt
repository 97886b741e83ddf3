/*
 * Describes a tappable tag parsed from JSON with Gson: an optional click action, background and
 * border colors, a title text and an icon, each nullable with a null default.
 */
package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Extending BaseTrackingData gives the tag the tracking fields of that base class on top of its
 * five serialized fields.
 */
data class CustomTagData(
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("icon")
    @Expose
    val icon: IconData? = null,
) : BaseTrackingData(), Serializable
