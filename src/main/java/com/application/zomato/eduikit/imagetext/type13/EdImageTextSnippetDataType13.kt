/*
 * Turns a type-13 image-text proto item into UI snippet data. The left image, right container and
 * click action are each converted only when the proto has them, and are left null otherwise.
 * Tracking from the item's common data is then attached to the built object before it is returned.
 */
package com.application.zomato.eduikit.imagetext.type13

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.utils.TrackingUtils.attachTracking
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toImageData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType13
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * All three fields default to null, so an item with no parts still yields a valid, empty snippet.
 */
data class EdImageTextSnippetDataType13(
    val imageData: ImageData? = null,
    val containerSnippetDataType1: ContainerSnippetDataType1? = null,
    val clickAction: ActionItemData? = null,
) : DTBaseSnippetData(), UniversalRvData {

    /**
     * create wraps fromItem so callers can build the data without the extension-receiver call
     * form.
     */
    companion object {
        // The snippet curator's name for this factory.
        fun create(item: ImageTextSnippetType13.Item): EdImageTextSnippetDataType13 = item.fromItem()

        fun ImageTextSnippetType13.Item.fromItem(): EdImageTextSnippetDataType13 {
            val snippetData = EdImageTextSnippetDataType13(
                imageData = left_image?.toImageData(),
                containerSnippetDataType1 = right_container?.let { ContainerSnippetDataType1.fromProto(it) },
                clickAction = click_action?.toActionItemData(),
            )
            // This runs after construction because it takes the finished snippet object. The
            // tracking data passed is null when the item has no common data.
            attachTracking(snippetData, snippet_common_data?.tracking_data)
            return snippetData
        }
    }
}
