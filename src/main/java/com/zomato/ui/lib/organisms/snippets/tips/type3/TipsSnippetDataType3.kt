/*
 * Describes the type-3 tips snippet as Gson-mapped data, where each annotated field reads the JSON
 * key named in its SerializedName. The snippet takes tip pills, a title and subtitles, and
 * per-state colours. It also takes a save-tip checkbox model, shared with the type-1 tips snippet,
 * which the checkbox listener updates when the user toggles it. It also holds optional top,
 * subtitle2 and bottom containers. Two unannotated vars hold UI state that the view keeps on the
 * object.
 */
package com.zomato.ui.lib.organisms.snippets.tips.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ContainerAnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType1
import java.io.Serializable
import com.zomato.ui.atomiclib.data.IdentificationData

/**
 * All fields are nullable or defaulted, so an absent JSON key leaves null or the default.
 * isCustomTipCurrentlySelected and hasShownBottomContainerAnimation have no Gson annotations and
 * are not named JSON keys. bgColor is a var because it overrides the background-colour holder's
 * property.
 */
class TipsSnippetDataType3(
    @Expose @SerializedName("top_image") val topImageData: ImageData? = null,
    @Expose @SerializedName("identification_data") override val identificationData: IdentificationData? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") override val subtitleData: TextData? = null,
    @Expose @SerializedName("tip_buttons") val pillButtons: List<ZTipPillViewData>? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    @Expose @SerializedName("states") val states: List<StateContainer>? = null,
    @Expose @SerializedName("disable_deselect") val disableDeselect: Boolean? = null,
    @Expose @SerializedName("currency") val currency: String? = null,
    @Expose @SerializedName("checkbox_title") val checkboxTitle: TextData? = null,
    @Expose @SerializedName("top_container") val topContainerData: TipsSnippetTopContainerData? = null,
    @Expose @SerializedName("save_tip_checkbox") val tipCheckBoxData: TipsSnippetDataType1.SaveTipCheckBox? = null,
    var isCustomTipCurrentlySelected: Boolean = false,
    @Expose @SerializedName("reset_button") val resetButton: ButtonData? = null,
    @Expose @SerializedName("bottom_section_ui_config") val bottomContainer: BottomContainer? = null,
    @Expose @SerializedName("bottom_separator") val bottomSeparator: SnippetConfigSeparatorType? = null,
    var hasShownBottomContainerAnimation: Boolean? = false,
    @Expose @SerializedName("subtitle2_container") val subtitle2ContainerData: Subtitle2ContainerData? = null
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder, AccordionHeaderData, com.zomato.ui.atomiclib.data.IdentificationDataProvider {
    // Pairs the look used when a tip is selected with the look used when it is not. Either side
    // may be null. It is Serializable so it can travel with the snippet data.
    data class StateContainer(
        @Expose @SerializedName("selected") val selected: State? = null,
        @Expose @SerializedName("unselected") val unselected: State? = null
    ) : Serializable {
        /**
         * shouldDeselectPrevious is a nullable Boolean, so null is a third case distinct from
         * false.
         */
        data class State(
            @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
            @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
            @Expose @SerializedName("should_deselect_previous") val shouldDeselectPrevious: Boolean? = null
        ) : Serializable
    }

    // The save-tip row's look: its background and the fade-in animation (its config's duration).
    data class BottomContainer(
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("animation_data") val animationData: ContainerAnimationData? = null
    ) : Serializable

    // A boxed second subtitle: its text, fill and stroke.
    data class Subtitle2ContainerData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("border_color") val borderColor: ColorData? = null
    ) : Serializable
}
