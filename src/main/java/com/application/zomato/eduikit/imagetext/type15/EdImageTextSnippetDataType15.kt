/*
 * Turns one ImageTextSnippetType15 proto item into immutable data that a recycler list can render.
 * fromItem reads the image, title, subtitle, bottom title and right background from the item's
 * right_container. It takes the left background from left_container and the click action from the
 * item itself, converting each value through SnippetDataConverter or ClickActionMapper. Tracking
 * data is attached to the built object after construction.
 */
package com.application.zomato.eduikit.imagetext.type15

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType15
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field defaults to null, so a missing part of the proto simply leaves that field unset.
 */
data class EdImageTextSnippetDataType15(
    val imageData: ImageData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val bottomContainerTitleData: ZTextData? = null,
    val rightContainerBgColor: ColorData? = null,
    val leftContainerBgColor: ColorData? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * Accepts a null item, in which case every safe call chain below yields null.
         */
        fun fromItem(item: ImageTextSnippetType15.Item?): EdImageTextSnippetDataType15 {

            // Each ?.let chain gives null when the item, its container or the field is absent, and
            // the converter is called only for values that are present.
            val imageData = item?.right_container?.left_image?.let { imgDataItem ->
                SnippetDataConverter.toImageData(imgDataItem)
            }
            // Unlike the other fields, the title is converted even when the proto title is null,
            // so this value depends on how toZTextData treats null.
            val title = SnippetDataConverter.toZTextData(item?.right_container?.title)
            val subtitle = item?.right_container?.subtitle?.let { ZTextDataItem ->
                SnippetDataConverter.toZTextData(ZTextDataItem)
            }
            val bottomContainerTitle = item?.right_container?.bottom_container?.title?.let { zTextDataItem ->
                SnippetDataConverter.toZTextData(zTextDataItem)
            }

            val rightContainerBgColor = item?.right_container?.bg_color?.let { colorDataItem ->
                SnippetDataConverter.toColorData(colorDataItem)
            }
            val leftContainerBgColor = item?.left_container?.bg_color?.let { colorDataItem ->
                SnippetDataConverter.toColorData(colorDataItem)
            }

            // The click action sits on the item itself rather than inside either container.
            val clickAction = item?.click_action?.let {
                ClickActionMapper.toActionItemData(it)
            }

            return EdImageTextSnippetDataType15(
                imageData = imageData,
                title = title,
                subtitle = subtitle,
                bottomContainerTitleData = bottomContainerTitle,
                rightContainerBgColor = rightContainerBgColor,
                leftContainerBgColor = leftContainerBgColor,
                clickAction = clickAction
            ).apply {
                // Tracking is set inside apply so it lands on this exact instance before it is
                // returned; a null item passes null tracking data.
                TrackingUtils.setTrackingData(this, item?.snippet_common_data?.tracking_data)
            }
        }
    }
}
