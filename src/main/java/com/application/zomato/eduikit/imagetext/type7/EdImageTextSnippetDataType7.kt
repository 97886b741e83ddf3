/*
 * Builds UI data for an image-and-text list item from an ImageTextSnippetType7.Item proto.
 * fromItem reads each optional proto field and converts it with SnippetDataConverter,
 * ContainerSnippetDataType1.fromProto or ClickActionMapper. A null field gives a null property.
 * Once the object is built, tracking data from snippet_common_data is attached to it through
 * TrackingUtils. isExpanded is the only mutable property, and fromItem never sets it, so it starts
 * as null.
 */
package com.application.zomato.eduikit.imagetext.type7

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType7
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Extends DTBaseSnippetData and implements UniversalRvData, so an instance can be passed wherever
 * either type is expected, including where tracking data is set on it.
 */
data class EdImageTextSnippetDataType7(
    val imageData: ImageData? = null,
    val containerSnippetDataType1: ContainerSnippetDataType1? = null,
    val clickAction: ActionItemData? = null,
    val shouldExpand: Boolean? = null,
    val expandedStateTopTitle: ZTextData? = null,
    val expandedStateBottomTitle: ZTextData? = null,
    val expandedStateBottomSubtitle: ZTextData? = null,
    val expandedStateBottomSubtitle2: ZTextData? = null,
    val expandedStateBottomSubtitle3: ZTextData? = null,
    val imageTagData: TagData? = null,
    var isExpanded: Boolean? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        /**
         * The item itself must be non-null, but every nested field may be missing; for example, a
         * null left_image yields imageData = null while the other properties still convert.
         */
        fun fromItem(snippetData: ImageTextSnippetType7.Item): EdImageTextSnippetDataType7 {
            // run puts the proto in scope as the receiver, so names like left_image and
            // should_expand refer to snippetData's fields.
            return snippetData.run {
                // The five expanded-state texts all use the same toZTextData conversion. The also
                // block then attaches tracking data to the finished object, passing null when
                // snippet_common_data is absent.
                EdImageTextSnippetDataType7(
                    imageData = left_image?.let { SnippetDataConverter.toImageData(it) },
                    containerSnippetDataType1 = right_container
                        ?.let { proto ->
                            ContainerSnippetDataType1.fromProto(proto)
                        },
                    clickAction = click_action?.let { item ->
                        ClickActionMapper.toActionItemData(item)
                    },
                    shouldExpand = should_expand,
                    expandedStateTopTitle = expanded_state_top_title?.let { proto ->
                        SnippetDataConverter.toZTextData(proto)
                    },
                    expandedStateBottomTitle = expanded_state_bottom_title?.let { proto ->
                        SnippetDataConverter.toZTextData(proto)
                    },
                    expandedStateBottomSubtitle = expanded_state_bottom_subtitle?.let { proto ->
                        SnippetDataConverter.toZTextData(proto)
                    },
                    expandedStateBottomSubtitle2 = expanded_state_bottom_subtitle_2?.let { proto ->
                        SnippetDataConverter.toZTextData(proto)
                    },
                    expandedStateBottomSubtitle3 = expanded_state_bottom_subtitle_3?.let { proto ->
                        SnippetDataConverter.toZTextData(proto)
                    },
                    imageTagData = left_image_tag?.let {
                        // left_image_tag converts independently of left_image, so imageTagData can
                        // be set while imageData is null, or the reverse.
                        SnippetDataConverter.toTagData(it)
                    }
                ).also { data ->
                    TrackingUtils.setTrackingData(data, snippet_common_data?.tracking_data)
                }
            }
        }
    }
}
