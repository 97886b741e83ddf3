/*
 * Converts an ImageTextSnippetType14 proto item into the model that EdImageTextSnippetType14View
 * binds, and dispatches the item's tracking data at conversion time.
 */
package com.application.zomato.eduikit.imagetext.type14

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.dispatchTrackingData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType14
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdImageTextSnippetDataType14(
    val imageData: ImageData? = null,
    val title: ZTextData? = null,
    val clickAction: ActionItemData? = null,
    val tags: List<TagData>? = null,
    val subtitle: ZTextData? = null,
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        // The snippet curator's name for this factory.
        fun create(item: ImageTextSnippetType14.Item): EdImageTextSnippetDataType14 = item.fromProto()

        fun ImageTextSnippetType14.Item.fromProto(): EdImageTextSnippetDataType14 {
            // Image, click action and subtitle stay null when they are absent from the proto. Tags
            // is always a list, empty when the proto has none, and the view hides the tag row for
            // an empty list just as for null.
            return EdImageTextSnippetDataType14(
                imageData = image?.toImageData(),
                title = title.toZTextData(),
                clickAction = click_action?.toActionItemData(),
                tags = tags.map { it.toTagData() },
                subtitle = subtitle?.toZTextData()
            ).apply {
                // This runs on the newly built model at every conversion, so converting the same
                // proto twice calls dispatchTrackingData twice. tracking_data is null when
                // snippet_common_data is missing.
                dispatchTrackingData(
                    trackingData = snippet_common_data?.tracking_data
                )
            }
        }
    }
}
