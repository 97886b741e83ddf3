/*
 * Holds the display data for a text snippet and builds it from a TextSnippetType4.Item proto.
 * createFromItem converts each nested proto field with SnippetDataConverter or ClickActionMapper.
 * It then precomputes two pixel sizes from the current device and resources: the bottom title
 * width and the padded top title height. inputText, the two size fields and textSizeCurrent are
 * vars and can change after construction.
 */
package com.application.zomato.eduikit.textsnippet.type4

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.quavaren.snippetregistrykt.protos.TextSnippetType4
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field defaults to null or 0, so an empty instance is valid; the two measured sizes are set
 * by createFromItem after construction rather than passed in.
 */
data class EdTextSnippetDataType4(
    val titleData: ZTextData? = null,
    val rightButtonData: ButtonData? = null,
    val topContainerTitleData: ZTextData? = null,
    val topContainerBgColorData: ColorData? = null,
    val bottomContainerTitleData: ZTextData? = null,
    val bottomContainerSubtitleData: ZTextData? = null,
    val isEditText: Boolean? = null,
    var inputText: String? = null,
    val inputAction: ActionItemData? = null,
    val shouldAnimate: Boolean? = null,
    val maxLimit: Float? = null,
    var topContainerTitleHeight: Int = 0,
    var bottomContainerTitleWidth: Int = 0,
    var textSizeCurrent: Float? = null,
) : DTBaseSnippetData(), UniversalRvData {

    companion object {

        /**
         * A missing proto field at any nesting level yields null instead of failing, because every
         * access chain uses safe calls.
         */
        fun createFromItem(snippetData: TextSnippetType4.Item): EdTextSnippetDataType4 {

            val type4SnippetData = EdTextSnippetDataType4(
                titleData = snippetData.title?.let { SnippetDataConverter.toZTextData(it) },
                rightButtonData = snippetData.right_button?.let { SnippetDataConverter.toButtonData(it) },
                topContainerTitleData = snippetData.container?.top_container?.title?.let { SnippetDataConverter.toZTextData(it) },
                topContainerBgColorData = snippetData.container?.top_container?.bg_color?.let { SnippetDataConverter.toColorData(it) },
                bottomContainerTitleData = snippetData.container?.bottom_container?.title?.let { SnippetDataConverter.toZTextData(it) },
                bottomContainerSubtitleData = snippetData.container?.bottom_container?.subtitle?.let { SnippetDataConverter.toZTextData(it) },
                isEditText = snippetData.container?.is_edit_text,
                inputText = snippetData.container?.bottom_container?.input_title?.text,
                inputAction = snippetData.input_action?.let { ClickActionMapper.toActionItemData(it) },
                shouldAnimate = snippetData.container?.bottom_container?.subtitle?.let { true } ?: false,
                maxLimit = snippetData.container?.max_limit?.takeIf { it > 0f }
            )
            // The bottom title proto is converted a second time for measuring instead of reusing
            // bottomContainerTitleData; a missing title leaves the width at 0.
            type4SnippetData.bottomContainerTitleWidth =
                snippetData.container?.bottom_container?.title?.let {
                    SnippetSizeUtils.measureTextWidth(SnippetDataConverter.toZTextData(it), 13)
                } ?: 0

            // Top title is measured against the screen width minus horizontal padding on both sides.
            val maxTextWidth: Int = ViewUtils2.getDeviceWidth() - 2 * ResourceUtils.getDimensionPixelSize(R.dimen.size_33)
            // With no top title the measured height is 0, so the stored height is just the
            // dimen_16 padding.
            val titleHeight = type4SnippetData.topContainerTitleData?.let { data ->
                SnippetSizeUtils.measureTextHeight(data, maxTextWidth)
            } ?: 0
            // Stored height is the text height plus R.dimen.dimen_16 in pixels; if that dimen
            // resolved to 48 px, a 40 px title would give 88.
            type4SnippetData.topContainerTitleHeight =
                titleHeight + ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16)

            return type4SnippetData
        }
    }
}
