package com.zomato.dining.zomatoPayV3.statusPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * The full-screen animation shown before the status page; its header replaces the page's header
 * once the animation ends. duration is in milliseconds.
 */
data class ZPayDiningStatusAnimatedView(
    @Expose @SerializedName("image") val animatedImage: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("duration") val duration: Int? = null,
    @Expose @SerializedName("header") val header: ZPayDiningStatusPageHeader? = null
) : BaseTrackingData(), Serializable
