package com.zomato.ui.lib.organisms.snippets.crystal.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * A crystal card with a left image, title, subtitles and a row of up to three buttons; the button
 * whose id equals selectedButtonId is drawn as chosen.
 */
data class CrystalSnippetDataType2(
    @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName("right_image") val rightImage: ImageData? = null,
    @Expose @SerializedName("bottom_right_image") val bottomRightImage: ImageData? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    @Expose @SerializedName("right_icon") val rightIconData: IconData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("title_tag") val titleTag: TagData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName("rating_snippet") val ratingSnippet: RatingSnippetItemData? = null,
    @Expose @SerializedName("left_button") val leftButton: ToggleButtonData? = null,
    @Expose @SerializedName("middle_button") val middleButton: ToggleButtonData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("selected_button_id") var selectedButtonId: String? = null,
    @Expose @SerializedName("button_alignment") val buttonAlignment: ButtonAlignment? = null,
    @Expose @SerializedName("add_button_padding") val addButtonPadding: Boolean? = null,
    @Expose @SerializedName("should_round_buttons") val shouldRoundButtons: Boolean? = null,
    @Expose @SerializedName("show_button_separator") val showButtonSeparator: Boolean? = null,
    @Expose @SerializedName("should_use_text_container_button") val shouldUseTextContainerButton: Boolean? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder
