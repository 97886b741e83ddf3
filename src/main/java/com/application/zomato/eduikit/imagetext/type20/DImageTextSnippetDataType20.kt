/*
 * Holds the display data for one image-text snippet and estimates its rendered height for a given
 * width. fromSnippetData builds the model from a proto item by converting each field through the
 * converter helpers, then attaches tracking data to the result, and create simply delegates to it.
 * provideViewHeight adds up separately measured parts: image, two tag rows, title, subtitle1 and
 * subtitle3, all against the same width.
 */
package com.application.zomato.eduikit.imagetext.type20

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType20
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Data model for Image Text Snippet 20
 * */
data class DImageTextSnippetDataType20(
    val image: ImageData? = null,
    val tags1: TagsWithSeparatorData? = null,
    val tags2: TagsWithSeparatorData? = null,
    val titleData: ZTextData? = null,
    val subtitle1Data: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle3Data: ZTextData? = null,
    val clickAction: ActionItemData? = null,
) : DTBaseSnippetData(), UniversalRvData {

    override fun provideViewHeight(width: Int): Int {
        // Image height is width divided by aspect ratio, truncated: width 360 and ratio 1.5 give
        // 240; a missing image or ratio gives 0.
        val imageHeight: Int =
            image?.aspectRatio?.let { (width / it).toInt() } ?: run { 0 }
        // Only the first tag of each row is measured
        val tag1Height: Int = run {
            // The value measureTagWidth returns for the first tag is used directly as this row's
            // height contribution.
            tags1?.tags
                ?.takeIf {
                    it.isNotEmpty()
                }?.let { tags ->
                    SnippetSizeUtils.measureTagWidth(
                        CollectionHelper.getSafely(0, tags),
                        width,
                        R.dimen.size_6.getDimensionOffset()
                    )
                }?.let {
                    // Only a positive measurement gets the size_12 gap added, so a zero or
                    // negative result is kept unchanged instead of becoming a lone gap.
                    if (it > 0) it + R.dimen.size_12.getDimensionOffset() else it
                } ?: run {
                // A null row, null list or empty list contributes 0.
                0
            }
        }
        var tag2Height: Int = run {
            tags2?.tags
                ?.takeIf {
                    it.isNotEmpty()
                }?.let { tags ->
                    SnippetSizeUtils.measureTagWidth(
                        CollectionHelper.getSafely(0, tags),
                        width,
                        R.dimen.size_6.getDimensionOffset()
                    )
                }?.let {
                    // The second row takes a smaller size_4 gap than the first row's size_12.
                    if (it > 0) it + R.dimen.size_4.getDimensionOffset() else it
                } ?: run {
                0
            }
        }
        // When the first row contributes nothing but the second does, the second row takes an
        // extra size_8. For example, with tag1Height 0 and tag2Height 20 plus size_4, the total
        // becomes 20 plus size_4 plus size_8.
        if (tag1Height == 0 && tag2Height != 0) {
            tag2Height += R.dimen.size_8.getDimensionOffset()
        }
        // measureTextHeight is given a vertical margin per text: size_8 for the title and size_4
        // for each subtitle.
        val titleHeight: Int =
            SnippetSizeUtils.measureTextHeight(
                width = width,
                data = titleData,
                verticalMargin = R.dimen.size_8.getDimensionOffset()
            )
        val subtitle1Height: Int =
            SnippetSizeUtils.measureTextHeight(
                width = width,
                data = subtitle1Data,
                verticalMargin = R.dimen.size_4.getDimensionOffset()
            )
        val subtitle3Height: Int =
            SnippetSizeUtils.measureTextHeight(
                width = width,
                data = subtitle3Data,
                verticalMargin = R.dimen.size_4.getDimensionOffset()
            )
        // subtitle2Data and clickAction do not enter the sum.
        return imageHeight + tag1Height + tag2Height + titleHeight + subtitle1Height + subtitle3Height
    }

    companion object {
        // The snippet curator's name for this factory.
        fun create(snippetData: ImageTextSnippetType20.Item): DImageTextSnippetDataType20 = fromSnippetData(snippetData)

        /**
         * Responsible for converting data class from the Protos into LocalModel
         * */
        fun fromSnippetData(
            snippetData: ImageTextSnippetType20.Item,
        ): DImageTextSnippetDataType20 {
            val image = snippetData.image?.let { SnippetDataConverter.toImageData(it) }
            // run is called on a possibly null tags1, so a TagsWithSeparatorData is built even
            // when the proto has no tags1. Its separator is then null and its tags are whatever
            // toTagDataList returns for null.
            val tags1 = snippetData.tags1.run {
                val separatorType = this?.separator?.let { SnippetDataConverter.toSeparatorType(it) }
                val tagsList = SnippetDataConverter.toTagDataList(this?.tags)
                TagsWithSeparatorData(
                    separatorType = separatorType,
                    tags = tagsList,
                )
            }
            // tags2 is built the same way as tags1, so neither field of the result is ever null.
            val tags2 = snippetData.tags2.run {
                val separatorType = this?.separator?.let { SnippetDataConverter.toSeparatorType(it) }
                val tagsList = SnippetDataConverter.toTagDataList(this?.tags)
                TagsWithSeparatorData(
                    separatorType = separatorType,
                    tags = tagsList
                )
            }
            val title = snippetData.title?.let { SnippetDataConverter.toZTextData(it) }
            val subtitle1 = snippetData.subtitle1?.let { SnippetDataConverter.toZTextData(it) }
            val subtitle2 = snippetData.subtitle2?.let { SnippetDataConverter.toZTextData(it) }
            val subtitle3 = snippetData.subtitle3?.let { SnippetDataConverter.toZTextData(it) }
            // The click action goes through ClickActionMapper rather than SnippetDataConverter. It
            // stays null when the proto has none.
            val actionItemData = snippetData.click_action?.let { ClickActionMapper.toActionItemData(it) }
            val res = DImageTextSnippetDataType20(
                image = image,
                tags1 = tags1,
                tags2 = tags2,
                titleData = title,
                subtitle1Data = subtitle1,
                subtitle2Data = subtitle2,
                subtitle3Data = subtitle3,
                clickAction = actionItemData
            )
            // Map tracking info
            TrackingUtils.setTrackingData(
                target = res,
                trackingData = snippetData.snippet_common_data?.tracking_data
            )
            // setTrackingData has already run on res at this point, so callers get the model with
            // tracking applied. When snippet_common_data is null, the call gets null tracking
            // data.
            return res
        }
    }
}
