package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IdentificationData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ContainerAnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztiptagview.TipLimitData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Server data for v3 image text snippet type 43, an amount-entry card (for example a custom tip):
 * a top title, title and four subtitles with images around them, an amount field with its limits,
 * a checkbox, a tip checkbox that reveals the bottom container when ticked, and buttons. Parsed by
 * Gson; every field may be absent. hasShownBottomContainerAnimation is kept on the client.
 */
data class V3ImageTextSnippetDataType43(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("identification") val identificationData: IdentificationData? = null,
    @Expose @SerializedName("toptitle") val toptitle: TextData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3Data: TextData? = null,
    @Expose @SerializedName("subtitle4") val subtitle4Data: TextData? = null,
    @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName("top_right_image") val topRightImage: ImageData? = null,
    @Expose @SerializedName("bottom_left_image") val bottomLeftImage: ImageData? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    @Expose @SerializedName("text_field") val textField: AmountFieldData? = null,
    @Expose @SerializedName("checkbox") val checkbox: CheckboxData? = null,
    @Expose @SerializedName("tip_check_box") var tipCheckBoxData: TipCheckBoxData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    @Expose @SerializedName("top_corner_radius") val topCornerRadius: Float? = null,
    @Expose @SerializedName("bottom_corner_radius") val bottomCornerRadius: Float? = null,
    var hasShownBottomContainerAnimation: Boolean? = null,
) : BaseSnippetData(), UniversalRvData {

    /**
     * The amount field: its id, current value, the text before it, its alignment and enabled
     * state, the most characters it takes, the lowest and highest amount (each with the error shown
     * past it), and its border.
     */
    data class AmountFieldData(
        @Expose @SerializedName("id") val id: String? = null,
        @Expose @SerializedName("value_text") val valueText: TextData? = null,
        @Expose @SerializedName("pre_textfield_text") val preTextfieldText: TextData? = null,
        @Expose @SerializedName("alignment") val alignment: String? = null,
        @Expose @SerializedName("is_enabled") val isEnabled: Boolean? = null,
        @Expose @SerializedName("max_length") val maxLength: Int? = null,
        @Expose @SerializedName("min_value_limit") val minValueLimitData: TipLimitData? = null,
        @Expose @SerializedName("max_value_limit") val maxValueLimitData: TipLimitData? = null,
        @Expose @SerializedName("border_config") val borderConfig: BorderConfig? = null,
    ) : Serializable

    /** The field's border: colours (the first is used), corner radius and width in dp, and style. */
    data class BorderConfig(
        @Expose @SerializedName("colors") val colors: List<ColorData>? = null,
        @Expose @SerializedName("radius") val radius: Float? = null,
        @Expose @SerializedName("width") val width: Float? = null,
        @Expose @SerializedName("type") val type: BorderType? = null,
    ) : Serializable

    /** The border's style; borderData is for example a dashed border's dash sizes. */
    data class BorderType(
        @Expose @SerializedName("type") val type: String? = null,
        @Expose @SerializedName("data") val borderData: Serializable? = null,
    ) : Serializable

    /** A checkbox on the card: its id, state, alignment, and whether it is disabled while the field shows an error. */
    data class CheckboxData(
        @Expose @SerializedName("id") val id: String? = null,
        @Expose @SerializedName("is_checked") var isChecked: Boolean? = null,
        @Expose @SerializedName("is_enabled") val isEnabled: Boolean? = null,
        @Expose @SerializedName("alignment") val alignment: String? = null,
        @Expose @SerializedName("disable_on_error_state") val disableOnErrorState: Boolean? = null,
    ) : BaseTrackingData(), Serializable // its taps are tracked with its own tracking data

    /** The tip checkbox: its title, state, and the Lottie played the first time it is shown. */
    data class TipCheckBoxData(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("is_checked") val isChecked: Boolean? = null,
        @Expose @SerializedName("animation") val animationData: AnimationData? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    ) : Serializable

    /** The container revealed under the card, and the animation that reveals it. */
    data class BottomContainer(
        @Expose @SerializedName("animation") val animationData: ContainerAnimationData? = null,
    ) : Serializable
}
