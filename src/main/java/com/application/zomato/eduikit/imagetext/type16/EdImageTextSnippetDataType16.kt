/*
 * Holds the display data for the type-16 image-text snippet and estimates its height before any
 * view is laid out. fromItem converts a protobuf item field by field through SnippetDataConverter
 * and ClickActionMapper, then attaches the item's tracking data. provideViewHeight takes the
 * taller of the left image and the stacked text block. It then adds the taller of the bottom image
 * and the bottom button, plus a fixed spacing.
 */
package com.application.zomato.eduikit.imagetext.type16

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType16
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdImageTextSnippetDataType16(
    val imageData: ImageData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val subtitle2: ZTextData? = null,
    val subtitle3: ZTextData? = null,
    val bottomImage: ImageData? = null,
    val bottomButton: ButtonData? = null,
    val bottomIcon: IconData? = null,
    val clickAction: ActionItemData? = null,
    val imageTagData: TagData? = null,
    val rightButton: ButtonData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * A null item gives an instance whose optional fields are null. Title is still passed to
         * toTextData when its source is null, while the other text fields are skipped when absent.
         */
        fun fromItem(item: ImageTextSnippetType16.Item?): EdImageTextSnippetDataType16 {
            val leftImage = item?.left_image?.let(SnippetDataConverter::toImageData)
            val title = SnippetDataConverter.toTextData(item?.title, R.color.sushi_grey_100, 33)
            val subtitle = item?.subtitle1?.let { SnippetDataConverter.toTextData(it, R.color.sushi_grey_300, 12) }
            val subtitle2 = item?.subtitle2?.let { SnippetDataConverter.toTextData(it, R.color.sushi_grey_400, 11) }
            // subtitle3 takes the same color and numeric argument as title, not those used by the
            // other two subtitles.
            val subtitle3 = item?.subtitle3?.let { SnippetDataConverter.toTextData(it, R.color.sushi_grey_100, 33) }
            val bottomImage = item?.bottom_image?.let(SnippetDataConverter::toImageData)
            val bottomButton = item?.bottom_button?.let { SnippetDataConverter.toButtonData(it) }
            val bottomIcon = item?.bottom_icon?.let { SnippetDataConverter.toIconData(it) }
            val clickAction = item?.click_action?.let(ClickActionMapper::toActionItemData)
            val imageTagData = item?.left_image_tag?.let(SnippetDataConverter::toTagData)
            val rightButton = item?.right_button?.let { SnippetDataConverter.toButtonData(it) }
            // Tracking is attached after construction. A missing item or snippet_common_data
            // passes null to attachTrackingData.
            return EdImageTextSnippetDataType16(
                leftImage,
                title,
                subtitle,
                subtitle2,
                subtitle3,
                bottomImage,
                bottomButton,
                bottomIcon,
                clickAction,
                imageTagData,
                rightButton
            ).also { dataType16 ->
                TrackingUtils.attachTrackingData(dataType16, item?.snippet_common_data?.tracking_data)
            }
        }
    }

    /**
     * Sums measured parts instead of inflating a view. availableWidth is in the same pixel units
     * as the resolved dimensions, because the text start offset is subtracted from it.
     */
    override fun provideViewHeight(availableWidth: Int): Int {
        var totalCalculatedHeight = 0

        // 1. Calculate Image Height
        val imageHeight = imageData?.let {
            // A missing left image contributes 0 height, but its fallback width below still shifts
            // the text column.
            SnippetSizeUtils.measureImageHeight(
                it,
                ResourceUtils.h(R.dimen.size_54),
                ResourceUtils.h(R.dimen.size_54),
                0
            )
        } ?: 0

        // Uses the image's width converted from dp to px. With no image or no width, it falls back
        // to size_54.
        val imageWidth =
            imageData?.width?.let { ViewUtils2.dpToPx(it) } ?: ResourceUtils.h(R.dimen.size_54)

        val rightMargin = ResourceUtils.h(R.dimen.dimen_12)
        // Text begins after the image, its right margin and a further dimen_12. If size_54
        // resolves to 54 and dimen_12 to 12, the offset is 78.
        val textViewStart = imageWidth + rightMargin + ResourceUtils.h(R.dimen.dimen_12)

        // 2. Calculate text height (title uses the default spacing, subtitles a 4dp spacing)
        val titleHeight = title?.let {
            SnippetSizeUtils.measureTextHeight(
                data = it,
                width = availableWidth - textViewStart
            )
        } ?: 0
        // Each present subtitle adds its own measured height with dimen_4 as vertical margin, and
        // absent ones add 0. For example, a title of 40 and one subtitle of 20 give 60.
        val textBlockHeight = titleHeight + listOf(subtitle, subtitle2, subtitle3).sumOf { textData ->
            textData?.let {
                SnippetSizeUtils.measureTextHeight(
                    data = it,
                    width = availableWidth - textViewStart,
                    verticalMargin = ResourceUtils.h(R.dimen.dimen_4)
                )
            } ?: 0
        }

        // Image and text sit side by side, so only the taller counts. An image of 54 against a
        // text block of 60 yields 60.
        val horizontalContentHeight = maxOf(imageHeight, textBlockHeight)
        totalCalculatedHeight += horizontalContentHeight

        // 3. Calculate Bottom Image Height
        val bottomImageHeight = bottomImage?.let {
            SnippetSizeUtils.measureImageHeight(
                it,
                ResourceUtils.h(R.dimen.dimen_16),
                ResourceUtils.h(R.dimen.size_54),
                ResourceUtils.h(R.dimen.dimen_10)
            )
        } ?: 0

        // 4. Calculate Bottom Button Height
        val bottomButtonHeight = bottomButton?.let {
            SnippetSizeUtils.measureButtonHeight(
                data = it,
                padding = ResourceUtils.h(R.dimen.dimen_10)
            )
        } ?: 0

        // The bottom image and button share one row, so only the larger is added. With neither
        // present, this row adds 0.
        totalCalculatedHeight += maxOf(bottomImageHeight, bottomButtonHeight)

        // The macro spacing is added once, so a snippet with every field null still reports that
        // spacing as its height.
        return ResourceUtils.h(R.dimen.sushi_spacing_macro) + totalCalculatedHeight
    }
}
