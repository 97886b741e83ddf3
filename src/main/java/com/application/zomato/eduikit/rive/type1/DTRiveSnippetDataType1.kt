/*
 * Converts a RiveSnippetType1 proto into list-ready snippet data that holds a Rive animation
 * description, a curated fallback snippet, or both. Each event's click action is mapped and given
 * its own tracking data, and the aspect ratio is kept only when positive. The fallback snippet
 * goes through SnippetCurator and only its first curated result is kept. failedToLoadRive stays
 * mutable so the view holder can record the load outcome on this same instance.
 */
package com.application.zomato.eduikit.rive.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.custom.rive.DTRiveData
import com.application.zomato.eduikit.custom.rive.RiveEventActionItem
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.applyTrackingData
import com.quavaren.snippetregistrykt.protos.RiveSnippetType1
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * failedToLoadRive starts as null. The view holder sets it to true on a Rive error and false on
 * success, and only true makes setData show the fallback.
 */
data class DTRiveSnippetDataType1(
    val riveData: DTRiveData? = null,
    val fallbackData: UniversalRvData? = null,
    var failedToLoadRive: Boolean? = null,
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * An aspect ratio of 0.0 or -1.0 becomes null, while 1.5 is kept. A missing
         * fallback_snippet curates an empty list, so fallbackData is null.
         */
        fun RiveSnippetType1.convert(): DTRiveSnippetDataType1 {
            return DTRiveSnippetDataType1(
                rive_data?.let { rive ->
                    DTRiveData(
                        rive.url,
                        rive.event_action_map.mapValues {
                            // Map keys are kept. An event without click_action gets an item with a
                            // null action, and the entry's tracking data is still applied to it.
                            RiveEventActionItem(it.value.click_action?.let {
                                ClickActionMapper.toActionItemData(
                                    it
                                )
                            }).also { action ->
                                action.applyTrackingData(it.value.tracking_data)
                            }
                        },
                        rive.aspect_ratio.takeIf { it > 0.0 }
                    )
                },
                SnippetCurator.getInstance().curate(fallback_snippet?.let { listOf(it) } ?: emptyList()).firstOrNull()
            ).also {
                // Snippet-level tracking data is applied to the whole item after it is built.
                it.applyTrackingData(snippet_common_data?.tracking_data)
            }
        }
    }
}
