package payments.zomato.paymentkit.paymentspagev5.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import java.io.Serializable

/**
 * One payment method row of the payment options page: its image, titles and tags, a radio button
 * when it can be chosen, a right button or icon, an optional consent checkbox and a bottom
 * message. The colours, corners and spacing differ between its collapsed and expanded (selected)
 * state; isExpanded, the radio's selection and the paddings are changed by the page as the user
 * picks. The expandable snippets (types 2 to 5) are this row with an expanded area under it.
 */
open class PaymentSnippetType1Data(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") var subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1Data: TextData? = null,
    @Expose @SerializedName("tag") val tagData: TagData? = null,
    @Expose @SerializedName("subtitle_tag") val subtitleTagData: TagData? = null,
    @Expose @SerializedName("subtitle1_tag") val subtitle1TagData: TagData? = null,
    @Expose @SerializedName("right_icon") val rightIconData: IconData? = null,
    @Expose @SerializedName("right_button") val rightButtonData: ButtonData? = null,
    @Expose @SerializedName("subtitle_button") val subtitleButtonData: ButtonData? = null,
    @Expose @SerializedName("radio_button") val radioButtonData: RadioButtonData? = null,
    @Expose @SerializedName("checkbox") val checkBoxData: CheckBoxData? = null,
    @Expose @SerializedName("image_text_checkbox") val imageTextCheckBox3Data: ImageTextCheckBox3Data? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainerData? = null,
    @Expose @SerializedName("top_container") val topContainerData: TopContainerData? = null,
    @Expose @SerializedName("separator") val separatorData: SnippetConfigSeparator? = null,
    @Expose @SerializedName("top_separator") val topSeparatorData: SnippetConfigSeparator? = null,
    @Expose @SerializedName("click_action") var clickAction: ActionItemData? = null,
    @Expose @SerializedName("bg_color") val unSelectedBgColorData: ColorData? = null,
    @Expose @SerializedName("selected_bg_color") val selectedBgColorData: ColorData? = null,
    @Expose @SerializedName("border_color") val unSelectedBorderColorData: ColorData? = null,
    @Expose @SerializedName("selected_border_color") val selectedBorderColorData: ColorData? = null,
    @Expose @SerializedName("stroke_width") val strokeWidth: Int? = null,
    @Expose @SerializedName("top_radius") val topRadius: Float? = null,
    @Expose @SerializedName("bottom_radius") val bottomRadius: Float? = null,
    @Expose @SerializedName("corner_config") val cornerConfigData: StateConfig<CornerRadii>? = null,
    @Expose @SerializedName("spacing_config") val spacingConfigData: StateConfig<LayoutConfigData>? = null,
    @Expose @SerializedName("alpha") val alpha: Float? = null,
    @Expose @SerializedName("is_expanded") var isExpanded: Boolean? = null,
    @Expose @SerializedName("should_not_apply_top_padding") var shouldNotApplyTopPadding: Boolean? = null,
    @Expose @SerializedName("should_not_apply_bottom_padding") var shouldNotApplyBottomPadding: Boolean? = null,
) : UniversalRvData, Serializable {

    data class RadioButtonData(
        @Expose @SerializedName("id") val id: String? = null,
        @Expose @SerializedName("is_selected") var selected: Boolean? = null,
        @Expose @SerializedName("is_disabled") val isDisabled: Boolean? = null,
    ) : Serializable {
        var isSelected: Boolean?
            get() = selected
            @JvmName("setIsSelected")
            set(value) { selected = value }
    }

    // A message below the row, joined to it by a small triangle drawn in its border colour.
    data class BottomContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("border") val border: Border? = null,
        @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    ) : Serializable

    // A strip above the row, e.g. for an offer on the method.
    data class TopContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("left_image") val leftImageData: ImageData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("top_radius") val topRadius: Float? = null,
        @Expose @SerializedName("bottom_radius") val bottomRadius: Float? = null,
    ) : Serializable

    data class CornerRadii(
        @Expose @SerializedName("top_radius") val topRadius: Float? = null,
        @Expose @SerializedName("bottom_radius") val bottomRadius: Float? = null,
    ) : Serializable

    // The same setting for the collapsed (default) and the expanded row.
    data class StateConfig<T : Serializable>(
        @Expose @SerializedName("default") val defaultState: T? = null,
        @Expose @SerializedName("expanded") val expandedState: T? = null,
    ) : Serializable
}
