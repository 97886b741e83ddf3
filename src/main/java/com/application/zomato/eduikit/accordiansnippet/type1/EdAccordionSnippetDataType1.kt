/*
 * Builds the view model of a collapsible accordion snippet from an AccordionSnippetType1 protobuf
 * message. The companion factory maps each optional part of the message's top, middle and bottom
 * containers through SnippetDataConverter and ClickActionMapper. It then attaches tracking data,
 * decides from the toggle buttons' state whether the middle container starts expanded, and gathers
 * search keywords. A missing proto part leaves its field null, except the middle text list and the
 * keywords, which the factory always sets to lists, possibly empty.
 */
package com.application.zomato.eduikit.accordiansnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdToggleButtonData
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.AccordionSnippetType1
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.LoadingIndicatorData

/**
 * Holds the converted pieces of the accordion. Only isLoading, middleContainerIsVisible and
 * searchKeywords are var, so the factory can set the expanded flag and the keywords after
 * construction, and callers can change them later.
 */
data class EdAccordionSnippetDataType1(
    // data related
    val topContainerImageData: ImageData? = null,
    val topContainerTitleData: ZTextData? = null,
    val topContainerSubtitleData: ZTextData? = null,
    val topContainerSubtitle2Data: ZTextData? = null,
    val topContainerTagData: TagData? = null,
    val topContainerTopRightButtonData: EdToggleButtonData? = null,
    val topContainerRightButtonData: EdToggleButtonData? = null,
    val separator1Data: SeparatorData? = null,
    val middleContainerData: List<ZTextData>? = null,
    val separator2Data: SeparatorData? = null,
    val bottomContainerButtonData: ButtonData? = null,
    val bgColorData: ColorData? = null,
    val borderColorData: ColorData? = null,
    val bgGradientColorData: GradientColorData? = null,

    // common data
    val clickAction: ActionItemData? = null,
    override var isLoading: Boolean? = false,
    // extra visibility data
    var middleContainerIsVisible: Boolean = true,
    override var searchKeywords: List<String>? = null,
) : DTBaseSnippetData(), UniversalRvData, LoadingIndicatorData {

    /**
     * Prints every constructor property by name and value. A new constructor property shows up in
     * this output only if it is also added here by hand.
     */
    override fun toString(): String {
        return "EdAccordionSnippetDataType1(" +
            "topContainerImageData=$topContainerImageData, " +
            "topContainerTitleData=$topContainerTitleData, " +
            "topContainerSubtitleData=$topContainerSubtitleData, " +
            "topContainerSubtitle2Data=$topContainerSubtitle2Data, " +
            "topContainerTagData=$topContainerTagData, " +
            "topContainerTopRightButtonData=$topContainerTopRightButtonData, " +
            "topContainerRightButtonData=$topContainerRightButtonData, " +
            "separator1Data=$separator1Data, " +
            "middleContainerData=$middleContainerData, " +
            "separator2Data=$separator2Data, " +
            "bottomContainerButtonData=$bottomContainerButtonData, " +
            "bgColorData=$bgColorData, " +
            "borderColorData=$borderColorData, " +
            "bgGradientColorData=$bgGradientColorData, " +
            "clickAction=$clickAction, " +
            "isLoading=$isLoading, " +
            "middleContainerIsVisible=$middleContainerIsVisible, " +
            "searchKeywords=$searchKeywords)"
    }

    companion object {
        /**
         * JvmStatic lets Java callers call EdAccordionSnippetDataType1.fromSnippetData directly
         * instead of going through Companion.
         */
        @JvmStatic
        fun fromSnippetData(snippetData: AccordionSnippetType1): EdAccordionSnippetDataType1 {
            // A field is null when its proto part is absent or null. The middle list is the
            // exception: it becomes an empty list when middle_container or its title list is
            // missing.
            val data = EdAccordionSnippetDataType1(
                topContainerImageData = snippetData.top_container?.left_image?.let { imageData ->
                    SnippetDataConverter.toImageData(imageData)
                },
                topContainerTitleData = snippetData.top_container?.title?.let { text ->
                    SnippetDataConverter.toZTextData(data = text)
                },
                topContainerSubtitleData = snippetData.top_container?.subtitle?.let { text ->
                    SnippetDataConverter.toZTextData(data = text)
                },
                topContainerSubtitle2Data = snippetData.top_container?.subtitle2?.let { text ->
                    SnippetDataConverter.toZTextData(data = text)
                },
                topContainerTagData = snippetData.top_container?.tag?.let { tagData ->
                    SnippetDataConverter.toTagData(tagData)
                },
                topContainerTopRightButtonData = snippetData.top_container?.top_right_button?.let { toggleButton ->
                    SnippetDataConverter.toToggleButtonData(data = toggleButton)
                },
                topContainerRightButtonData = snippetData.top_container?.right_button?.let { toggleButton ->
                    SnippetDataConverter.toToggleButtonData(data = toggleButton)
                },
                separator1Data = snippetData.middle_container?.separator,
                middleContainerData = mutableListOf<ZTextData>().apply {
                    // Converts each middle title in the proto's order, so the list order matches
                    // the message.
                    snippetData.middle_container?.title?.forEach { textData ->
                        add(SnippetDataConverter.toZTextData(data = textData))
                    }
                },
                separator2Data = snippetData.bottom_container?.separator,
                bottomContainerButtonData = snippetData.bottom_container?.title?.let { textData ->
                    ButtonData().apply {
                        // Only the text and colour of the bottom container's title are copied into
                        // the button. The colour falls back to ColorData("white") when the proto
                        // gives none.
                        text = textData.text
                        this.color = textData.color?.let { colorData ->
                            SnippetDataConverter.toColorData(colorData)
                        } ?: ColorData(
                            "white"
                        )
                    }
                },
                bgColorData = snippetData.border_color?.let { colorData ->
                    SnippetDataConverter.toColorData(colorData)
                },
                borderColorData = snippetData.border_color?.let { colorData ->
                    SnippetDataConverter.toColorData(colorData)
                },
                bgGradientColorData = snippetData.bg_gradient?.let { gradientData ->
                    SnippetDataConverter.toGradientColorData(gradientData)
                },
                clickAction = snippetData.click_action?.let { clickAction ->
                    ClickActionMapper.toActionItemData(clickAction)
                }
            )

            // tracking data
            TrackingUtils.setTrackingData(target = data, trackingData = snippetData.snippet_common_data?.tracking_data)

            // expanded visibility data
            val toggleButtonState = data.topContainerRightButtonData?.currentState
                ?: data.topContainerTopRightButtonData?.currentState
            // The result is true unless the state is UNSELECTED. The right button's state is used
            // first. The top-right button's state is used only when the right button is absent or
            // has no state. With neither, the state is null and the middle container starts
            // visible. Example: right button SELECTED gives true; right button missing and
            // top-right UNSELECTED gives false.
            data.middleContainerIsVisible = (toggleButtonState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED)
                || (toggleButtonState != ToggleButtonState.TOGGLE_BUTTON_STATE_UNSELECTED)

            // Keywords are added in order: the top title, then each middle title, then the
            // keywords the server sent. Duplicates are kept, and the list is empty when none of
            // these sources is present.
            data.searchKeywords = mutableListOf<String>().apply {
                // Only the top title's text is indexed. The subtitle, subtitle2 and tag texts are
                // not added to the keywords.
                snippetData.top_container?.title?.text?.let { add(it) }
                snippetData.middle_container?.title?.let { addAll(it.map { aTitle -> aTitle.text }) }
                snippetData.snippet_common_data?.search_keywords?.let { addAll(it) }
            }
            // Tracking data, the expanded flag and the keywords are all set by this point, so
            // callers get a fully populated instance.
            return data
        }
    }
}
