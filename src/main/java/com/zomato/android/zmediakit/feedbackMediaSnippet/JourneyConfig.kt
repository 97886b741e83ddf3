/*
 * Holds Gson-deserialized settings for a journey icon and its top and bottom lines. Every field is
 * nullable with a null default, so missing JSON keys stay null; Serializable lets it be stored in
 * a Bundle.
 */
package com.zomato.android.zmediakit.feedbackMediaSnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class JourneyConfig(
    @Expose
    @SerializedName("icon_position")
    val iconPosition: String? = null,

    @Expose
    @SerializedName("show_top_line")
    val showTopLine: Boolean? = null,

    @Expose
    @SerializedName("show_bottom_line")
    val showBottomLine: Boolean? = null,

    @Expose
    @SerializedName("icon_color")
    val iconColor: ColorData? = null,

    @Expose
    @SerializedName("line_color")
    val lineColor: ColorData? = null,
)  : Serializable
