package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type27

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.helper.CornerType

/**
 * A row with a small image, a title and a subtitle, and on the right a button (or a progress
 * animation in its place), a right title and an arrow icon; drawn as a card with its own background,
 * border and corners.
 */
data class V3ImageTextSnippetDataType27(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("right_title") val rightTitle: TextData? = null,
    @Expose @SerializedName("icon") val iconData: IconData? = null,
    @Expose @SerializedName("show_right_icon") val showRightIcon: Boolean? = null,
    // Set on the client while the right button's action runs; the button then shows the animation.
    @Expose @SerializedName("show_progress") var progressLottieCheck: Boolean? = null,
    @Expose @SerializedName("right_button_progress_lottie") val rightButtonProgressLottie: ImageData? = null,
    @Expose @SerializedName("bg_color") val snippetBg: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    // Border width in dp.
    @Expose @SerializedName("border_width") val strokeWidth: Int? = null,
    @Expose @SerializedName("corner_type") val cornerType: CornerType? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    @Expose @SerializedName("layout_config") val layoutConfigData: LayoutConfigData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
) : InteractiveBaseSnippetData(), UniversalRvData
