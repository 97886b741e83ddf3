package com.zomato.zdatakit.userModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** A restaurant's rating as its badge shows it: the number, its colour, or a custom text in its place. */
open class UserRating : Serializable {
    @JvmField @Expose @SerializedName("aggregate_rating") var aggregateRating: String? = null
    @Expose @SerializedName("rating_color") private var ratingColor: String? = null
    @Expose @SerializedName("custom_rating_text") private var customRatingText: String? = null
    @Expose @SerializedName("custom_rating_color") private var customRatingColor: String? = null
    @Expose @SerializedName("has_fake_reviews") private var hasFakeReviews: Int? = null
    @JvmField @Expose @SerializedName("color") var colorData: ColorData? = null

    /** The badge colour as a hex string, such as "5BA829". */
    fun getRatingColor(): String? = ratingColor

    fun getCustomRatingText(): String? = customRatingText

    fun getCustomRatingColor(): String? = customRatingColor

    fun getColorData(): ColorData? = colorData

    fun hasFakeReviewsFlag(): Boolean = hasFakeReviews == 1
}
