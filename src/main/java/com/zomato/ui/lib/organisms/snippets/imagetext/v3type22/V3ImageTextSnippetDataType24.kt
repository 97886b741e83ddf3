package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import com.zomato.ui.lib.organisms.snippets.rescards.ResAnimationStateHolder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.media.Media

/**
 * A card with a top image, a media (image or animation), a title and a subtitle on a gradient,
 * two buttons, a bookmark toggle and a bottom strip.
 */
data class V3ImageTextSnippetDataType24(
    @Expose @SerializedName("top_image") val topImage: ImageData? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("media_content") val mediaContent: Media? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("left_button") val leftButton: ButtonData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("right_toggle_button") override val rightToggleButton: ToggleButtonData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainerData: BottomContainer? = null,
    @Expose @SerializedName("gradient") val snippetGradient: GradientColorData? = null,
    @Expose @SerializedName("border_color") val borderColorData: ColorData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, ResAnimationStateHolder {
    // The top right lottie's toggle state (0 idle).
    override var currentAnimationState: Int = 0
}
