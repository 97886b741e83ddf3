/*
 * One entry of a header's states list: a gradient, an image and a type string, each nullable and
 * read from JSON by Gson, with tracking data from BaseTrackingData.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

data class TrHeaderV3State(
        @Expose @SerializedName("gradient") val gradient: GradientColorData? = null,
        @Expose @SerializedName("image") val image: ImageData? = null,
        @Expose @SerializedName("type") val type: String? = null
) : BaseTrackingData()
