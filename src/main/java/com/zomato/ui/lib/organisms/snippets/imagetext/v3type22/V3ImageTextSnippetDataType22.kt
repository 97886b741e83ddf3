package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A cart-style row: image, three lines of text, a right subtitle, an expandable accordion of
 * sub-rows and a stepper or button on the right.
 */
data class V3ImageTextSnippetDataType22(
    @Expose @SerializedName("id") override var id: String? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
    @Expose @SerializedName("right_subtitle") val rightSubtitle: TextData? = null,
    @Expose @SerializedName("left_icon") val leftIcon: IconData? = null,
    @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("right_button") val rightButtonData: ButtonData? = null,
    @Expose @SerializedName("right_container") val rightContainer: BottomContainer? = null,
    @Expose @SerializedName("accordion") val accordionData: Accordion? = null,
    @Expose @SerializedName("stepper") var stepperData: StepperData? = null,
    @Expose @SerializedName("amount") val amount: Double? = null,
    @Expose @SerializedName("should_hide_on_expand") val shouldHideOnExpand: Boolean? = null,
    @Expose @SerializedName("should_remove_top_margins") val shouldRemoveTopMargins: Boolean? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("top_tag") val topTag: TagData? = null,
    @Expose @SerializedName("bottom_tag") val bottomTag: TagData? = null,
    @Expose @SerializedName("subtitles_list") val subtitlesList: List<SubtitleList>? = null,
    // Margins in dp around the card in a bottom sheet.
    @Expose @SerializedName("vertical_margin") val verticalMargin: Int? = null,
    @get:JvmName("horizontalMarginValue") @Expose @SerializedName("horizontal_margin") val horizontalMargin: Int? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, BackgroundColorHolder, IdentifiableData {

    // The sheet's margin provider reads it through its getter name.
    fun getHorizontalMargin(): Int? = horizontalMargin

    // Built on the device from rightSubtitle (for example a struck-out price); never sent.
    var rightSubtitleSpannableString: CharSequence? = null
}
