/*
 * Maps an ImageTextSnippetType21 proto item into a serializable snippet model that the view binds.
 * toSnippetData converts each proto media container through toMediaContainer and converts the
 * tags, bottom container and click action with shared converters. It then copies identity and
 * tracking data onto the built object after construction. Each MediaContainer is itself a
 * DTBaseSnippetData, so it carries its own tracking data apart from the snippet's, and nested
 * proto fields that are absent become null in the model.
 */
package com.application.zomato.eduikit.imagetext.type21

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.mediasnippet.base.MediaDataMapper
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.SnippetDataConverter.toIdentity
import com.application.zomato.eduikit.utils.SnippetDataConverter.toTagData
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType21
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a model built from a sparse proto simply leaves
 * the missing parts null.
 */
open class DTImageTextSnippetDataType21(
    val medias: List<MediaContainer>? = null,
    val topLeftTag: TagData? = null,
    val topRightTag: TagData? = null,
    val bottomLeftTag: TagData? = null,
    val bottomContainerData: ContainerSnippetDataType1? = null,
    val clickAction: ActionItemData? = null,
    val cornerRadius: Float? = null,
    val autoScrollConfig: AutoScrollConfig? = null
) : DTBaseSnippetData(), UniversalRvData, Serializable {

    companion object {
        /**
         * Media is mapped through MediaDataMapper.fromMedia with its flag set to true, and a
         * missing media or click action stays null rather than failing.
         */
        fun toMediaContainer(container: ImageTextSnippetType21.Item.MediaContainer): MediaContainer {
            val mediaContainer = MediaContainer(
                media = container.media?.let { MediaDataMapper.fromMedia(it, true) },
                clickAction = container.click_action?.let { ClickActionMapper.toActionItemData(it) }
            )
            TrackingUtils.setTrackingData(mediaContainer, container.snippet_common_data?.tracking_data)
            TrackingUtils.setTrackingData(mediaContainer, container.snippet_common_data?.tracking_data)
            return mediaContainer
        }

        fun toSnippetData(snippetData: ImageTextSnippetType21.Item): DTImageTextSnippetDataType21 {
            // Media containers are mapped in proto order, so the first proto entry becomes the
            // MediaContainer the view shows. A corner radius of 0f is stored as null so the view
            // falls back to its default radius: 0f gives null, while 8f is kept. The auto scroll
            // animation duration is widened to Long.
            val snippetDataObj = DTImageTextSnippetDataType21(
                medias = snippetData.media_container.map { toMediaContainer(it) },
                topLeftTag = snippetData.top_left_tag?.toTagData(),
                topRightTag = snippetData.top_right_tag?.toTagData(),
                bottomLeftTag = snippetData.bottom_left_tag?.toTagData(),
                bottomContainerData = snippetData.bottom_container?.let { ContainerSnippetDataType1.fromProto(it) },
                clickAction = snippetData.click_action?.let { ClickActionMapper.toActionItemData(it) },
                cornerRadius = snippetData.media_container_corner_radius.takeIf { it != 0f },
                autoScrollConfig = snippetData.auto_scroll_config?.let { config ->
                    AutoScrollConfig(
                        shouldAutoScroll = config.should_auto_scroll,
                        animationDuration = config.animation_duration.toLong()
                    )
                }
            )

            // Identity and tracking are set after construction because they are base class
            // properties rather than constructor parameters.
            snippetDataObj.identity = snippetData.identity?.toIdentity()
            TrackingUtils.setTrackingData(snippetDataObj, snippetData.snippet_common_data?.tracking_data)

            return snippetDataObj
        }
    }

    data class MediaContainer(
        val media: MediaData? = null,
        val clickAction: ActionItemData? = null
    ) : DTBaseSnippetData(), Serializable


    data class AutoScrollConfig(
        val shouldAutoScroll: Boolean? = null,
        val animationDuration: Long? = null
    ) : Serializable
}
