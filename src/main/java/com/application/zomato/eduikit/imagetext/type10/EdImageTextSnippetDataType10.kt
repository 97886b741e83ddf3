/*
 * Holds the display data for an image-and-text snippet and builds it from an
 * ImageTextSnippetType10 proto item. fromProto maps each optional proto field through its
 * converter, keeping null when the field is absent. It then attaches tracking data from the item's
 * common data to the built instance.
 */
package com.application.zomato.eduikit.imagetext.type10

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.applyTrackingData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toBorder
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType10
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field is nullable and defaults to null, so a snippet with no title, image or styling still
 * constructs.
 */
data class EdImageTextSnippetDataType10(
    val titleData: ZTextData? = null,
    val imageData: ImageData? = null,
    val clickAction: ActionItemData? = null,
    val borderData: Border? = null,
    val bgColorData: ColorData? = null,
    val cornerRadius: Int? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * The proto's left_image feeds imageData, and corner_radius is copied unchanged, so a
         * missing radius stays null here and the view later treats it as 0.
         */
        fun fromProto(item: ImageTextSnippetType10.Item): EdImageTextSnippetDataType10 {
            val edImageTextSnippetDataType10 = EdImageTextSnippetDataType10(
                titleData = item.title?.toZTextData(44),
                imageData = item.left_image?.toImageData(),
                clickAction = item.click_action?.toActionItemData(),
                borderData = item.border?.toBorder(),
                bgColorData = item.bg_color?.toColorData(),
                cornerRadius = item.corner_radius
            )
            // Tracking is applied after construction because it targets the built object; when
            // snippet_common_data is missing, null is passed on.
            applyTrackingData(edImageTextSnippetDataType10, item.snippet_common_data?.tracking_data)
            return edImageTextSnippetDataType10
        }
    }

}
