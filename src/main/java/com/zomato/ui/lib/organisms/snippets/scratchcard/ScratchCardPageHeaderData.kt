package com.zomato.ui.lib.organisms.snippets.scratchcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/**
 * The header of a rewards page: title and subtitle over a colour, gradient, image or video
 * background. bottomOffset (dp) pulls the content up over the header; fillTopSnippets lets the
 * first snippets sit on the header background.
 */
data class ScratchCardPageHeaderData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null,
    @Expose @SerializedName("bg_media") val bgMedia: Media? = null,
    @Expose @SerializedName("top_image") val topImageData: ImageData? = null,
    @Expose @SerializedName("top_video") val topVideoData: Media? = null,
    @Expose @SerializedName("bottom_offset") val bottomOffset: Float? = null,
    @Expose @SerializedName("fill_top_snippets") val fillTopSnippets: Boolean? = null,
    @Expose @SerializedName("should_round_corner_in_header") val shouldRoundCornerInHeader: Boolean? = null,
    @Expose @SerializedName("left_icon") val leftIcon: IconData? = null,
    // The V1 detail screen runs this action when the header arrives and picks its close button
    // by the button colour (transparent = bottom close).
    @Expose @SerializedName("bottom_click_action") val bottomClickAction: ActionItemData? = null,
    @Expose @SerializedName("button_bg_color") val buttonBgColor: ColorData? = null,
) : Serializable
