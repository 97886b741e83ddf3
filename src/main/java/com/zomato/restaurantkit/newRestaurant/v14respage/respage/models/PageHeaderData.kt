package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/**
 * The background behind the top of the restaurant page: a colour, a gradient or media, and how far
 * the content slides up under the top snippets.
 */
data class PageHeaderData(
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("bg_gradient")
    @Expose
    val bgGradient: GradientColorData? = null,
    @SerializedName("bg_media")
    @Expose
    val bgMedia: Media? = null,
    @SerializedName("top_image")
    @Expose
    val topImageData: ImageData? = null,
    @SerializedName("top_video")
    @Expose
    val topVideoData: TopVideoData? = null,
    // In dp
    @SerializedName("bottom_offset")
    @Expose
    val bottomOffset: Int? = null,
    @SerializedName("fill_top_snippets")
    @Expose
    val fillTopSnippets: Boolean? = null,
    @SerializedName("should_round_corner_in_header")
    @Expose
    val shouldRoundCornerInHeader: Boolean? = null
) : Serializable
