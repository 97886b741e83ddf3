/*
 * Turns a SpotlightSnippetType5 proto into the immutable data model used by the spotlight cell.
 * fromProto maps the optional media, the offset factor, the curated container layouts and the
 * click action, then attaches tracking data to the built instance. The model exposes its media
 * through MediaDataProvider by reading it from the nested stub data.
 */
package com.application.zomato.eduikit.spotlightsnippet.type5

import com.application.zomato.eduikit.base.BaseMarker
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.mediasnippet.base.MediaDataMapper
import com.application.zomato.eduikit.mediasnippet.base.MediaDataProvider
import com.application.zomato.eduikit.utils.applyTrackingData
import com.application.zomato.eduikit.utils.toActionItemData
import com.quavaren.snippetregistrykt.protos.SpotlightSnippetType5
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class DTSpotlightSnippetDataType5(
    val mediaStubData: MediaStubData? = null,
    val containerData: List<UniversalRvData>? = null,
    val topOffsetFactor: Double? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData, MediaDataProvider, BaseMarker {

    companion object {
        fun fromProto(type: SpotlightSnippetType5): DTSpotlightSnippetDataType5 {
            val mediaStubData = MediaStubData(
                mediaData = type.media?.let {
                    MediaDataMapper.fromMedia(it, null)
                },
                topOffsetFactor = type.top_offset_factor.takeIf { it > 0 }
            )
            return DTSpotlightSnippetDataType5(
                mediaStubData = mediaStubData,
                topOffsetFactor = type.top_offset_factor.takeIf { it > 0 },
                containerData = SnippetCurator.getInstance().curateLayouts(type.container_items),
                clickAction = type.click_action?.toActionItemData()
            ).also { it.applyTrackingData(type.snippet_common_data?.tracking_data) }
        }
    }

    /**
     * Null when there is no stub or when the proto carried no media.
     */
    override val mediaData: MediaData?
        get() = mediaStubData?.mediaData
}
