package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The rating row under a snippet: its label, the rating value (stars), the stars' colour, and
 * the action a new rating is sent with.
 */
data class BottomRatingData(
    @Expose
    @SerializedName("text")
    val textData: TextData? = null,

    @Expose
    @SerializedName("value")
    val value: Double? = null,

    @Expose
    @SerializedName("star_color")
    val starColor: ColorData? = null,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
) : Serializable
