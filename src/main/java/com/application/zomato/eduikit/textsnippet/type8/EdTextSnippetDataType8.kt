/*
 * Builds the display data for the type 8 text snippet from a TextSnippetType8.Item proto. The data
 * holds the title text and an optional expand/collapse setup: two buttons, a start state and a
 * collapsed line limit. Tracking data from the item's common data is dispatched against the built
 * object before it is returned.
 */
package com.application.zomato.eduikit.textsnippet.type8

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.TextSnippetType8
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdTextSnippetDataType8(
    val titleData: ZTextData? = null,
    val textConfig: TextConfig? = null,
    var titleExactLineCount: Int? = null,
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        // The snippet curator's name for this factory.
        fun create(snippetData: TextSnippetType8.Item): EdTextSnippetDataType8 = fromSnippetData(snippetData)

        /**
         * Each button is converted only when present, so a missing button becomes null. A missing
         * text_config leaves textConfig null, which hides the toggle.
         */
        fun fromSnippetData(snippetData: TextSnippetType8.Item): EdTextSnippetDataType8 {

            val dataType8 = EdTextSnippetDataType8(
                titleData = SnippetDataConverter.toZTextData(snippetData.title),
                textConfig = snippetData.text_config?.let {
                    TextConfig(
                        expandedButton = it.expanded_button?.let { it1 ->
                            SnippetDataConverter.toButtonData(
                                it1
                            )
                        },
                        collapsedButton = it.collapsed_button?.let { it1 ->
                            SnippetDataConverter.toButtonData(
                                it1
                            )
                        },
                        isExpanded = it.is_expanded,
                        collapsedLineCount = it.collapsed_line_count,
                    )
                }
            )

            // This runs after construction so the tracking data is tied to the same instance that
            // is returned.
            TrackingUtils.dispatchTrackingData(
                data = dataType8,
                trackingData = snippetData.snippet_common_data?.tracking_data
            )
            return dataType8
        }
    }
}
