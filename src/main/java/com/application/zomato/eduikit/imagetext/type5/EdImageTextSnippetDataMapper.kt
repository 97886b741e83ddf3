/*
 * Turns one proto item into the image-text snippet display data. Each part is converted only when
 * the proto carries it. Tracking data is then attached to the finished object.
 */
package com.application.zomato.eduikit.imagetext.type5

import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType5

/**
 * Every nullable proto field goes through its converter only when present, and otherwise stays
 * null. The corner radius is copied straight across with no conversion.
 */
fun ImageTextSnippetType5.Item.toData(): EdImageTextSnippetDataType5 {
    return EdImageTextSnippetDataType5(
        imageData = image?.let { SnippetDataConverter.toImageData(it) },
        bottomSubtitle = bottom_subtitle?.let { SnippetDataConverter.toZTextData(it) },
        bottomGradient = bottom_gradient?.let { SnippetDataConverter.toGradientColorData(it, null) },
        bottomContainerData = bottom_container?.let { ContainerSnippetDataType1.fromProto(it) },
        bgColorData = bg_color?.let { SnippetDataConverter.toColorData(it) },
        cornerRadius = corner_radius,
        clickAction = click_action?.let { ClickActionMapper.toActionItemData(it) }
    ).also {
        // Because this runs inside also, tracking is attached to the fully built object and that
        // same instance is returned. When the common snippet data or its tracking data is missing,
        // null is passed.
        TrackingUtils.attachTrackingData(
            it,
            snippet_common_data?.tracking_data
        )
    }
}
