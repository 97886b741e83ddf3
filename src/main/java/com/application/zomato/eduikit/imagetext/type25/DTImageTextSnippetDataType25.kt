/*
 * Holds the display data for an image-and-text snippet with a top image, two titles, a subtitle,
 * two buttons and a background, and estimates its height for list layout. Instances come from
 * either an existing ImageTextSnippetDataType25 via fromData or a registry proto item via
 * fromItem, and each factory attaches tracking data after building the object. provideViewHeight
 * adds the measured height of each part to a fixed offset, so rows can be sized from the data
 * alone.
 */
package com.application.zomato.eduikit.imagetext.type25

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType25
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * snippetItemBgColor and snippetBorder are mutable and have no default, so every constructor call
 * must pass them, even if only as null.
 */
data class DTImageTextSnippetDataType25(
    val topImage: ImageData? = null,
    val topTitle: ZTextData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val button: ButtonData? = null,
    val bottomButton: ButtonData? = null,
    val bgImage: ImageData? = null,
    val clickAction: ActionItemData? = null,
    var snippetItemBgColor: ColorData?,
    var snippetBorder: Border?,
    val cornerRadius: Float? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        // The snippet curator's name for this factory.
        fun create(item: ImageTextSnippetType25.Item): DTImageTextSnippetDataType25 = fromItem(item)

        /**
         * A null type still yields an instance, because every field is read with ?.; topTitle and
         * title are built with the same ZTextData.create type argument, while subtitle uses a
         * different one.
         */
        fun fromData(type: ImageTextSnippetDataType25?) : DTImageTextSnippetDataType25 {
            val data = DTImageTextSnippetDataType25(
                topImage = type?.topImage,
                topTitle = ZTextData.create(23, type?.topTitle),
                title = ZTextData.create(23, type?.titleData),
                subtitle = ZTextData.create(12, type?.subtitle),
                button = type?.button,
                bottomButton = type?.bottomButton,
                bgImage = type?.bgImage,
                clickAction = type?.clickAction,
                snippetItemBgColor = type?.bgColor,
                snippetBorder = type?.border,
                cornerRadius = type?.cornerRadius
            )
            // Tracking is copied only after construction, since it is written onto the finished
            // object.
            TrackingUtils.copyTrackingData(data, type)
            return data
        }

        /**
         * Each proto field that is absent stays null rather than being converted, and
         * corner_radius is passed through unchanged.
         */
        fun fromItem(snippetData: ImageTextSnippetType25.Item) : DTImageTextSnippetDataType25 {
            val converted = DTImageTextSnippetDataType25(
                topImage = snippetData.top_image?.let { SnippetDataConverter.toImageData(it) },
                topTitle = snippetData.top_title?.let { SnippetDataConverter.toZTextData(it) },
                title = snippetData.title?.let { SnippetDataConverter.toZTextData(it) },
                subtitle = snippetData.subtitle?.let { SnippetDataConverter.toZTextData(it) },
                button = snippetData.button?.let { SnippetDataConverter.toButtonData(it) },
                bottomButton = snippetData.bottom_button?.let { SnippetDataConverter.toButtonData(it) },
                bgImage = snippetData.bg_image?.let { SnippetDataConverter.toImageData(it) },
                clickAction = snippetData.click_action?.let { ClickActionMapper.toActionItemData(it) },
                snippetItemBgColor = snippetData.bg_color?.let { SnippetDataConverter.toColorData(it) },
                snippetBorder = snippetData.border?.let { SnippetDataConverter.toBorder(it) },
                cornerRadius = snippetData.corner_radius
            )
            // If the item has no snippet_common_data, null is passed as the tracking data.
            TrackingUtils.setTrackingData(converted, snippetData.snippet_common_data?.tracking_data)
            return converted
        }
    }

    /**
     * Sums the heights of the parts in top-to-bottom order. For example, with width 360, the three
     * texts are measured at 360 minus the size_32 offset, while both buttons are measured at the
     * full 360.
     */
    override fun provideViewHeight(width: Int): Int {
        // A missing top image adds nothing, so only its presence changes the height.
        val topImageHeight = if (topImage != null) {
            SnippetSizeUtils.measureImageHeight(
                topImage,
                R.dimen.size_20.getDimensionOffset(),
                R.dimen.size_60.getDimensionOffset(),
                0
            )
        } else 0

        // Gap between the top image and the top title only when both are shown
        val topSpacing = if (topImage != null && topTitle != null) {
            ResourceUtils.getDimensionPixelSize(R.dimen.size_8)
        } else {
            // When either the top image or the top title is missing, the femto spacing is still
            // counted.
            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
        }

        // Unlike title and subtitle, the top title is measured with no vertical margin.
        val topTitleHeight =  SnippetSizeUtils.measureTextHeight(
            data = topTitle,
            width = width - R.dimen.size_32.getDimensionOffset()
        )

        val titleHeight =  SnippetSizeUtils.measureTextHeight(
            data = title,
            width = width - R.dimen.size_32.getDimensionOffset(),
            verticalMargin = R.dimen.dimen_16.getDimensionOffset()
        )

        val subtitleHeight = SnippetSizeUtils.measureTextHeight(
            data = subtitle,
            width = width - R.dimen.size_32.getDimensionOffset(),
            verticalMargin = R.dimen.size_4.getDimensionOffset()
        )

        // The upper button is measured with size_4 padding, but the bottom button gets none.
        val buttonHeight = SnippetSizeUtils.measureButtonContentHeight(
            data = button,
            width = width,
            padding =  R.dimen.size_4.getDimensionOffset()
        )

        val bottomButtonHeight = SnippetSizeUtils.measureButtonContentHeight(
            data = bottomButton,
            width = width,
            padding = 0
        )

        // This fixed offset is added whatever the content, so it sets the minimum reported height.
        val viewOffset = ResourceUtils.getDimensionPixelSize(R.dimen.size_32)

        // Every term is an Int, so the total is the exact sum of each pixel size with no rounding.
        val totalHeight = viewOffset + topImageHeight + topSpacing + topTitleHeight + titleHeight + subtitleHeight +
                buttonHeight + bottomButtonHeight

        return totalHeight
    }

}
