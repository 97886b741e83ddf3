/*
 * Turns one InfoSnippetType1 proto item into the display data for a card with a top part and a
 * bottom part. create reads the item's top container, its bottom container and the gradient for
 * the whole card, and converts each field that is present through SnippetDataConverter. Any field
 * that is absent stays null, and the view holder later treats a null field as a fallback case.
 * After the object is built, the item's tracking data is attached to it.
 */
package com.application.zomato.eduikit.infosnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.InfoSnippetType1
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field is nullable and defaults to null, so a proto with no top or bottom container still
 * yields a valid object. delimiterData is kept as the raw proto type rather than being converted.
 */
data class EdInfoSnippetDataType1(
    val topContainerTitleData: ZTextData? = null,
    val topContainerImageData: ImageData? = null,
    val bottomContainerTitleData: ZTextData? = null,
    val containerGradientColorData: GradientColorData? = null,
    val topContainerGradientColorData: GradientColorData? = null,
    val bottomContainerGradientColorData: GradientColorData? = null,
    val delimiterData: InfoSnippetType1.DelimiterData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        // The snippet curator's name for this factory.
        fun fromItem(snippetData: InfoSnippetType1.Item, delimiterData: InfoSnippetType1.DelimiterData?): EdInfoSnippetDataType1 =
            create(snippetData, delimiterData)

        /**
         * A missing top_container makes its title, image and gradient all null. For example, an
         * item with only bg_gradient produces an object where only containerGradientColorData is
         * set.
         */
        fun create(snippetData: InfoSnippetType1.Item, delimiterData: InfoSnippetType1.DelimiterData?): EdInfoSnippetDataType1 {

            val topContainerTitleData = snippetData.top_container?.title?.let { SnippetDataConverter.toZTextData(it) }
            val topContainerImageData = snippetData.top_container?.image?.let { SnippetDataConverter.toImageData(it) }
            val bottomContainerTitleData = snippetData.bottom_container?.title?.let { SnippetDataConverter.toZTextData(it) }

            // Each of the three gradient conversions passes null as the second argument.
            val containerGradientColorData = snippetData.bg_gradient?.let { SnippetDataConverter.toGradientColorData(it, null) }
            val topContainerGradientColorData = snippetData.top_container?.bg_gradient?.let { SnippetDataConverter.toGradientColorData(it, null) }
            val bottomContainerGradientColorData = snippetData.bottom_container?.bg_gradient?.let { SnippetDataConverter.toGradientColorData(it, null) }

            val type = EdInfoSnippetDataType1(topContainerTitleData, topContainerImageData, bottomContainerTitleData,
                containerGradientColorData, topContainerGradientColorData, bottomContainerGradientColorData, delimiterData)

            // Tracking is set on the finished instance, so this call has to come after
            // construction.
            TrackingUtils.setTrackingData(type, snippetData.snippet_common_data?.tracking_data)
            return type
        }
    }

}
