package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType1

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import java.io.Serializable

/**
 * The star bar of an add-rating snippet: the rating it starts with (1 to 5), the Lottie played
 * when the top rating is picked, and the actions fired when the rating changes.
 */
data class StarRating(
    @Expose @SerializedName("pre_selected_rating") var preSelectedRating: Int? = null,
    @Expose @SerializedName("max_rating_lottie") val maxRatingLottie: AnimationData? = null,
    @Expose @SerializedName("rating_change_click_action") val ratingChangeClickAction: ActionItemData? = null,
    @Expose @SerializedName("rating_change_secondary_click_action")
    val ratingChangeSecondaryClickAction: List<ActionItemData>? = null,
) : BaseTrackingData(), Serializable
