/*
 * Converts a type-3 image-text protobuf item into list data for the snippet. It maps the image,
 * title, subtitle and click action to their UI types, then attaches the item's tracking data.
 */
package com.application.zomato.eduikit.imagetext.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.attachTrackingData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType3
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdImageTextSnippetDataType3(
    val image: ImageData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val clickAction: ActionItemData? = null,
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * Any field missing on the item stays null rather than failing, and a missing
         * snippet_common_data passes null tracking data to attachTrackingData.
         */
        fun fromSnippetData(snippetData: ImageTextSnippetType3.Item): EdImageTextSnippetDataType3 {
            return EdImageTextSnippetDataType3(
                image = snippetData.image?.toImageData(),
                titleData = snippetData.title?.toZTextData(),
                subtitleData = snippetData.subtitle?.toZTextData(),
                clickAction = snippetData.click_action?.toActionItemData()
            ).apply {
                // Runs inside apply, so the tracking data lands on the same instance that is
                // returned.
                attachTrackingData(this, snippetData.snippet_common_data?.tracking_data)
            }
        }
    }
}
