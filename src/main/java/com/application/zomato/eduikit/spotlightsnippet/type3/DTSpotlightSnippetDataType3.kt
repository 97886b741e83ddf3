/*
 * Converts a SpotlightSnippetType3 proto into the list item that the spotlight cell binds,
 * carrying the background image, curated container layouts, top offset factor and click action.
 * The same call also hands the proto's common tracking data to dispatchTrackingData, so converting
 * an item has that side effect too.
 */
package com.application.zomato.eduikit.spotlightsnippet.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.utils.dispatchTrackingData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toImageData
import com.quavaren.snippetregistrykt.protos.SpotlightSnippetType3
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class DTSpotlightSnippetDataType3(
    val bgImage: ImageData? = null,
    val containerData: List<UniversalRvData>? = null,
    val topOffsetFactor: Double? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        // The snippet curator's name for this factory.
        fun create(item: SpotlightSnippetType3): DTSpotlightSnippetDataType3 = item.fromSpotlightSnippet()

        /**
         * Each field is mapped with a null-safe call, so a missing proto field gives a null
         * property instead of failing.
         */
        fun SpotlightSnippetType3.fromSpotlightSnippet(): DTSpotlightSnippetDataType3 {
            // A single container_data entry is wrapped in a one-element list before curation, and
            // a null entry passes an empty list to the curator.
            return DTSpotlightSnippetDataType3(
                bgImage = background?.toImageData(),
                containerData = SnippetCurator.getInstance().curateLayouts(container_data?.let { listOf(it) } ?: emptyList()),
                topOffsetFactor = top_offset_factor,
                clickAction = click_action?.toActionItemData()
            ).apply {
                // Tracking dispatch runs once on each conversion, after the item is built.
                dispatchTrackingData(snippet_common_data?.tracking_data)
            }
        }
    }
}
