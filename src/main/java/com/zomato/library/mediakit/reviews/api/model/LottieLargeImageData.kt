/*
 * Holds the payload that the section parser picks for the "LOTTIE_IMAGE" type. It names an
 * animation image and how to play and size it. The class is Serializable, so it can also be passed
 * where Java serialization is used.
 */
package com.zomato.library.mediakit.reviews.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. When Gson builds
 * the object through it, absent keys keep these defaults: animate and repeat are true, repeatCount
 * is 0, width is 0.5 and heightRatio is 1.
 */
data class LottieLargeImageData(@Expose @SerializedName("image_name") val imageName: String? = null,
                                @Expose @SerializedName("animate") val animate: Boolean = true,
                                @Expose @SerializedName("repeat") val repeat: Boolean = true,
                                @Expose @SerializedName("repeat_count") val repeatCount: Int = 0,
                                @Expose @SerializedName("width") val width: Float = 0.5F,
                                @Expose @SerializedName("height_ratio") val heightRatio: Float = 1F) : Serializable, ReviewItem
