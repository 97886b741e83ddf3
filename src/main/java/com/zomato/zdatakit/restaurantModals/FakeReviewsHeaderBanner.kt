package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The banner a restaurant's photo carousel shows above its pages when the restaurant was flagged
 * for fake reviews: its texts, their colors (color strings), the banner color and an image url.
 */
open class FakeReviewsHeaderBanner : Serializable {
    @Expose @SerializedName("title") var title: String? = null
    @Expose @SerializedName("subtitle") var subtitle: String? = null
    @Expose @SerializedName("title_color") var titleColor: String? = null
    @Expose @SerializedName("subtitle_color") var subtitleColor: String? = null
    @Expose @SerializedName("bg_color") var backgroundColor: String? = null
    @Expose @SerializedName("image") var image: String? = null
}
