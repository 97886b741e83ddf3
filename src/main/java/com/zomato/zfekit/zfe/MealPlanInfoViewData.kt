/*
 * Top-level JSON model for a meal plan info screen, nesting the navigation header, a background
 * colour, a generic snippet for the top view, and the centre and bottom models.
 */
package com.zomato.zfekit.zfe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Every section is nullable with a null default, so a response missing any section still parses,
 * and the UI must skip absent ones.
 */
data class MealPlanInfoViewData(

    @Expose
    @SerializedName("navigation_header")
    val header : HeaderData? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColorData: ColorData? = null,

    @Expose
    @SerializedName("top_view")
    val topViewData: SnippetResponseData? = null,

    @Expose
    @SerializedName("center_view")
    val centerViewData: MealPlanInfoCenterViewData? = null,

    @Expose
    @SerializedName("bottom_view")
    val bottomViewData: MealPlanInfoBottomViewData? = null,

) : Serializable
