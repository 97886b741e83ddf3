/*
 * Models an onboarding page response that Gson parses from JSON keys such as navigation_header,
 * results, bg_gradient, meal_plan_info_view and bottom_view.
 */
package com.zomato.zfekit.zfe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves its field
 * null; the class also extends BaseTrackingData and is Serializable.
 */
data class ZFEOnboardingPageData(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("navigation_header") val header: ZFEOnboardingPageHeaderData? = null,
    @Expose @SerializedName("results") val results: List<SnippetResponseData>? = null,
    @Expose @SerializedName("bg_gradient") val gradientColorData: GradientColorData? = null,
    @Expose @SerializedName("meal_plan_info_view") val mealPlanInfoViewData: MealPlanInfoViewData? = null,
    @Expose @SerializedName("bottom_view") val bottomViewData: MealPlanInfoBottomViewData? = null,
) : BaseTrackingData(), Serializable
