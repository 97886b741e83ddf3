/*
 * Converts a proto snippet item into EdImageTextSnippetDataType4 by running each optional proto
 * field through its own converter. Identity and tracking data are then attached to the built
 * object.
 */
package com.application.zomato.eduikit.imagetext.type4

import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toIdentityData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType4
import com.zomato.ui.atomiclib.utils.ViewUtils2

fun ImageTextSnippetType4.Item.toEdImageTextSnippetData(): EdImageTextSnippetDataType4 {
    // The corner radius is a fixed 12dp converted to pixels, not read from the proto.
    val dtBaseData = EdImageTextSnippetDataType4(
        imageData = image?.toImageData(),
        subtitleData = subtitle?.toZTextData(),
        topLeftTagData = top_left_tag?.toTagData(8),
        topRightTagData = top_right_tag?.toTagData(8),
        bottomContainerData = bottom_container?.let {
            // A missing proto container is replaced by a default ContainerSnippetDataType1, so
            // bottomContainerData is never null. As a result, its height estimate always includes
            // the container's added spacing.
            ContainerSnippetDataType1.fromProto(it)
        }
            ?: ContainerSnippetDataType1(),
        clickAction = click_action?.toActionItemData(),
        bottomLeftTagData = bottom_left_tag?.toTagData(8),
        cornerRadius = ViewUtils2.dpToPxFloat(12f)
    )

    // Identity is assigned after construction because it is a settable property, not a constructor
    // parameter.
    dtBaseData.identity = identity?.toIdentityData()

    // The tracking data comes from snippet_common_data and may be null when that part of the proto
    // is absent.
    TrackingUtils.setTrackingData(dtBaseData, snippet_common_data?.tracking_data)

    return dtBaseData
}
