/*
 * Holds the data for a circular type 21 snippet. It adds no fields to
 * DTImageTextSnippetDataType21, and its distinct class is what CircularImageTextFactory registers.
 * The companion builds an instance from an ImageTextSnippetType21.Item proto by converting each
 * nested message with the shared converters, then attaches identity and tracking data to the built
 * object.
 */
package com.application.zomato.eduikit.imagetext.type21.circular

import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetDataType21
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType21
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Every parameter defaults to null and is passed unchanged to the parent constructor.
 */
class DTCircularImageTextSnippetDataType21(
    mediaContainers: List<DTImageTextSnippetDataType21.MediaContainer>? = null,
    topLeftTag: TagData? = null,
    topRightTag: TagData? = null,
    bottomLeftTag: TagData? = null,
    bottomContainer: ContainerSnippetDataType1? = null,
    clickAction: ActionItemData? = null,
    cornerRadius: Float? = null,
    autoScrollConfig: DTImageTextSnippetDataType21.AutoScrollConfig? = null
) : DTImageTextSnippetDataType21(
    mediaContainers,
    topLeftTag,
    topRightTag,
    bottomLeftTag,
    bottomContainer,
    clickAction,
    cornerRadius,
    autoScrollConfig
) {
    companion object {
        // The snippet curator's name for this factory.
        fun create(snippetData: ImageTextSnippetType21.Item): DTCircularImageTextSnippetDataType21 = fromSnippetData(snippetData)

        fun fromSnippetData(snippetData: ImageTextSnippetType21.Item): DTCircularImageTextSnippetDataType21 {
            // Absent nested messages stay null through ?.let, while media_container is mapped
            // directly, so an item with no containers yields an empty list. A corner radius of
            // exactly 0.0f is treated as unset and becomes null, so the view falls back to its
            // default dimension; 6.5f passes through unchanged.
            val data = DTCircularImageTextSnippetDataType21(
                mediaContainers = snippetData.media_container.map { DTImageTextSnippetDataType21.toMediaContainer(it) },
                topLeftTag = snippetData.top_left_tag?.let {
                    SnippetDataConverter.toTagData(it, 8)
                },
                topRightTag = snippetData.top_right_tag?.let {
                    SnippetDataConverter.toTagData(it, 8)
                },
                bottomLeftTag = snippetData.bottom_left_tag?.let {
                    SnippetDataConverter.toTagData(it, 8)
                },
                bottomContainer = snippetData.bottom_container?.let { ContainerSnippetDataType1.fromProto(it) },
                clickAction = snippetData.click_action?.let { ClickActionMapper.toActionItemData(it) },
                cornerRadius = if (snippetData.media_container_corner_radius == 0.0f) null else snippetData.media_container_corner_radius,
                autoScrollConfig = snippetData.auto_scroll_config?.let {
                    // should_auto_scroll is copied as is and animation_duration is widened to
                    // Long; a proto with no auto_scroll_config leaves autoScrollConfig null.
                    DTImageTextSnippetDataType21.AutoScrollConfig(
                        shouldAutoScroll = it.should_auto_scroll,
                        animationDuration = it.animation_duration.toLong()
                    )
                }
            )

            // identity is not a constructor parameter, so it is set on the built object; a missing
            // proto identity leaves it null.
            data.identity = snippetData.identity?.let { SnippetDataConverter.toSnippetIdentity(it) }
            // Tracking is attached last; the argument is null when snippet_common_data or its
            // tracking_data is missing.
            TrackingUtils.trackingData(data, snippetData.snippet_common_data?.tracking_data)
            return data
        }
    }
}
