/*
 * Maps a JSON payload for a tappable text container (title, background colour, corner radius and
 * click action), each field read from its snake_case key.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * All fields default to null, so a missing key leaves null and the renderer must handle it;
 * tracking fields come from BaseTrackingData.
 */
data class SecondarySubtitleContainerTextData(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("corner_radius")
    @Expose
    val cornerRadius: Float? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null
) : BaseTrackingData()
