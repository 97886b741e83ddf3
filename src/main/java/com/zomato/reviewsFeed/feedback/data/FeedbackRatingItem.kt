/*
 * Holds one rating entry of a feedback post, read from JSON by Gson through the Expose and
 * SerializedName keys. It extends FeedbackPostItem so it can sit among other post items. It
 * carries its lower block as a FeedbackRatingItemBottomContainer.
 */
package com.zomato.reviewsFeed.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
data class FeedbackRatingItem(
    @Expose @SerializedName("right_image") val rightImage: ImageData? = null,
    @Expose @SerializedName("header_title") val headerTitle: TextData? = null,
    @Expose @SerializedName("original_rating") val originalRating: Int? = null,
    @Expose @SerializedName("rating") val rating: Int? = null,
    @Expose @SerializedName("rating_id") val ratingId: Int? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: FeedbackRatingItemBottomContainer? = null,
) : FeedbackPostItem(), Serializable
