package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** The strip over (or under) a story: an image, up to three lines, ratings, a close icon and a tap action. */
data class ZStoriesTopContainer(
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("rating_snippet") val ratingSnippet: List<RatingSnippetItemData>? = null,
    @Expose @SerializedName("right_icon") val rightIconButton: IconData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bottom_left_label") val bottomLeftLabel: TextData? = null,
    @Expose @SerializedName("bottom_right_label") val bottomRightLabel: TextData? = null,
    @Expose @SerializedName("bottom_gradient") val bottomGradient: GradientColorData? = null,
) : BaseTrackingData(), Serializable
