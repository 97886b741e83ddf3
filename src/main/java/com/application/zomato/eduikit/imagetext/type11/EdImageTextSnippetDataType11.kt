/*
 * Maps an ImageTextSnippetType11.Item proto into view-layer data for a snippet with two parts: a
 * top part that reuses the type 8 snippet data, and a bottom row of left image, title, right icon
 * and right tag, plus a gradient. fromItem converts each field through SnippetDataConverter, then
 * attaches the item's tracking data to the finished object. EdImageTextSnippetType11View reads
 * only the bottom row fields when binding.
 */
package com.application.zomato.eduikit.imagetext.type11

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.imagetext.type8.EdImageTextSnippetDataType8
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType11
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdImageTextSnippetDataType11(
    val imageTextSnippetType8Data: EdImageTextSnippetDataType8? = null,
    val bottomContainerLeftImage: ImageData? = null,
    val bottomContainerTitleData: ZTextData? = null,
    val bottomContainerRightIcon: IconData? = null,
    val bottomContainerRightTag: TagData? = null,
    val snippetGradientColorData: GradientColorData? = null,
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * A null item, or an item missing any of these parts, still yields an instance, because
         * every access goes through safe calls; each absent part just leaves its field null. The
         * top container is handed to EdImageTextSnippetDataType8.fromItem even when it is null, so
         * that converter decides what a missing top part becomes.
         */
        fun fromItem(item: ImageTextSnippetType11.Item?): EdImageTextSnippetDataType11 {
            val data = EdImageTextSnippetDataType11(
                imageTextSnippetType8Data = EdImageTextSnippetDataType8.fromItem(item?.top_container),
                bottomContainerLeftImage = item?.bottom_container?.left_image?.let {
                    SnippetDataConverter.convertImage(it)
                },
                bottomContainerTitleData = item?.bottom_container?.title?.let {
                    SnippetDataConverter.convertText(it)
                },
                bottomContainerRightIcon = item?.bottom_container?.right_icon?.let {
                    SnippetDataConverter.convertIcon(it)
                },
                bottomContainerRightTag = item?.bottom_container?.right_tag?.let {
                    SnippetDataConverter.convertTag(it)
                },
                snippetGradientColorData = item?.gradient?.let {
                    SnippetDataConverter.convertGradient(it, null)
                }
            )
            // Tracking is attached after construction because the built object itself is the
            // target. With a null item, or no common data, the tracking data passed is null.
            TrackingUtils.attachTrackingData(
                dataToBeTracked = data,
                trackingData = item?.snippet_common_data?.tracking_data
            )
            return data
        }
    }

}
