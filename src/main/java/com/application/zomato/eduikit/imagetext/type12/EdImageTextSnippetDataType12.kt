/*
 * Builds the UI data for an image-text snippet of type 12 from an ImageTextSnippetType12.Item.
 * fromItem reads the item's top container, middle rows, bottom container and click action, turns
 * each part into UI types through SnippetDataConverter and ClickActionMapper, and then attaches
 * tracking data to the finished object. A null item still gives an object: every field is null
 * except an empty middle list and a false separator flag.
 */
package com.application.zomato.eduikit.imagetext.type12

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType12
import com.quavaren.snippetregistrykt.protos.VariationType
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Holds the converted snippet and is used as a list item through UniversalRvData. shouldSeparator
 * is computed from the bottom container, not copied from a flag on the item.
 */
data class EdImageTextSnippetDataType12(
    val topContainer: TopContainerItemData? = null,
    val middleContainerItemDataList: List<MiddleContainerItemData>? = null,
    val shouldSeparator: Boolean? = null,
    val bottomContainerButtonData: ButtonData? = null,
    val bottomContainerImageData: ImageData? = null,
    val bottomContainerLeftTag: TagData? = null,
    val clickActionData: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {

    /**
     * Filled from container_top, where right_image becomes imageData. Each field stays null when
     * its source field is absent.
     */
    data class TopContainerItemData(
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val subtitle2Data: ZTextData? = null,
        val subtitle3Data: ZTextData? = null,
        val imageData: ImageData? = null,
        val tagData: TagData? = null
    )

    /**
     * One middle row. shouldShowRightContainer is not a flag from the item; fromItem sets it true
     * exactly when the row has a right_container.
     */
    data class MiddleContainerItemData(
        val leftContainerTitleData: ZTextData? = null,
        val leftContainerSubtitleData: ZTextData? = null,
        val leftContainerIconData: IconData? = null,
        val shouldShowRightContainer: Boolean? = null,
        val rightContainerTitleData: ZTextData? = null,
        val rightContainerSubtitleData: ZTextData? = null,
        val tagData: TagData? = null,
        val shouldShowSeparator: Boolean = false
    )

    companion object {

        /**
         * Every nested read goes through a safe call and let, so a missing part of the item turns
         * into a null field rather than an exception.
         */
        fun fromItem(item: ImageTextSnippetType12.Item?): EdImageTextSnippetDataType12 {
            val topContainer = item?.container_top?.let {
                TopContainerItemData(
                    titleData = it.title?.let { title -> SnippetDataConverter.toZTextData(title) },
                    subtitleData = it.subtitle?.let { subtitle -> SnippetDataConverter.toZTextData(subtitle) },
                    subtitle2Data = it.subtitle2?.let { subtitle2 -> SnippetDataConverter.toZTextData(subtitle2) },
                    subtitle3Data = it.subtitle3?.let { subtitle3 -> SnippetDataConverter.toZTextData(subtitle3) },
                    imageData = it.right_image?.let { image -> SnippetDataConverter.toImageData(image) },
                    tagData = it.tag?.let { tag -> SnippetDataConverter.toTagData(tag) }
                )
            }
            // A null middle_container_items gives an empty mutable list, not null. For example, an
            // item with no middle rows yields middleContainerItemDataList of size 0.
            val middleContainerItemList = item?.middle_container_items?.map {
                MiddleContainerItemData(
                    leftContainerTitleData = it.left_container?.title?.let { title -> SnippetDataConverter.toZTextData(title) },
                    leftContainerSubtitleData = it.left_container?.subtitle?.let { subtitle -> SnippetDataConverter.toZTextData(subtitle) },
                    leftContainerIconData = it.left_container?.right_icon?.let { icon ->
                        SnippetDataConverter.toIconData(icon, VariationType.VARIATION_TYPE_500)
                    },
                    shouldShowRightContainer = it.right_container != null,
                    rightContainerTitleData = it.right_container?.title?.let { title -> SnippetDataConverter.toZTextData(title) },
                    rightContainerSubtitleData = it.right_container?.subtitle?.let { subtitle -> SnippetDataConverter.toZTextData(subtitle) },
                    tagData = it.tag?.let { tag -> SnippetDataConverter.toTagData(tag) },
                    shouldShowSeparator = it.should_show_separator
                )
            } ?: mutableListOf()
            // Separator is shown only when a bottom container exists and does not hide it
            val shouldSeparator = item?.bottom_container?.let { !it.should_hide_separator } ?: false
            // The three bottom parts are converted independently, so an item can have a button
            // without an image or tag. When bottom_container is null, all three are null.
            val bottomContainerButtonData = item?.bottom_container?.right_button?.let {
                SnippetDataConverter.toButtonData(it)
            }
            val bottomContainerImageData = item?.bottom_container?.right_image?.let {
                SnippetDataConverter.toImageData(it)
            }
            val bottomContainerLeftTag = item?.bottom_container?.left_tag?.let {
                SnippetDataConverter.toTagData(it)
            }
            // When click_action is missing, clickActionData stays null.
            val clickActionData = item?.click_action?.let {
                ClickActionMapper.toActionItemData(it)
            }
            return EdImageTextSnippetDataType12(
                topContainer = topContainer,
                middleContainerItemDataList = middleContainerItemList,
                shouldSeparator = shouldSeparator,
                bottomContainerButtonData = bottomContainerButtonData,
                bottomContainerImageData = bottomContainerImageData,
                bottomContainerLeftTag = bottomContainerLeftTag,
                clickActionData = clickActionData
            ).apply {
                // The call sits inside apply so it acts on the newly built instance. It passes
                // null when the item or its snippet_common_data is missing.
                TrackingUtils.attachTrackingData(this, item?.snippet_common_data?.tracking_data)
            }
        }
    }
}
