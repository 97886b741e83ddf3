/*
 * Converts a TextSnippetType7.Item proto into an immutable UI model with title, two subtitles, a
 * button and an optional right container that has top and bottom sections. The model is built
 * completely first, and then it is passed to TrackingUtils together with the proto's tracking
 * data. The companion's create delegates to fromSnippetData, so both entry points give the same
 * result.
 */
package com.application.zomato.eduikit.textsnippet.type7

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.TextSnippetType7
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field defaults to null, so any subset can be absent. The view binds each field to its own
 * child view and uses transparent colours or zero sizes where parts of the right container are
 * missing.
 */
data class EdTextSnippetDataType7(
    val titleData: ZTextData? = null,
    val subtitle1Data: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val buttonData: ButtonData? = null,
    val rightContainer: TextSnippetType7RightContainer? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        // The snippet curator's name for this factory.
        fun create(snippetData: TextSnippetType7.Item): EdTextSnippetDataType7 = fromSnippetData(snippetData)


        /**
         * Title and subtitle1 go to the converter with no null check. Subtitle2, the button, the
         * right container, each of its sections, their colours and the border are converted only
         * when present and are left null otherwise.
         */
        fun fromSnippetData(snippetData: TextSnippetType7.Item): EdTextSnippetDataType7 {
            // The proto corner radius is converted to Float and passed through
            // toNullableDimension, so the converter decides whether it becomes null. The view then
            // treats null as 0.
            val dataItem = EdTextSnippetDataType7(
                titleData = SnippetDataConverter.toZTextData(snippetData.title),
                subtitle1Data = SnippetDataConverter.toZTextData(snippetData.subtitle1),
                subtitle2Data = snippetData.subtitle2?.let { SnippetDataConverter.toZTextData(it) },
                buttonData = snippetData.button?.let { SnippetDataConverter.toButtonData(it) },
                rightContainer = snippetData.right_container?.let { containerProto ->
                    TextSnippetType7RightContainer(
                        topContainer = containerProto.top_container?.let { topProto ->
                            TextSnippetType7TopContainer(
                                title = SnippetDataConverter.toZTextData(topProto.title),
                                bgColor = topProto.bg_color?.let { SnippetDataConverter.toColorData(it) }
                            )
                        },
                        bottomContainer = containerProto.bottom_container?.let { bottomProto ->
                            TextSnippetType7BottomContainer(
                                title = SnippetDataConverter.toZTextData(bottomProto.title),
                                bgColor = bottomProto.bg_color?.let { SnippetDataConverter.toColorData(it) }
                            )
                        },
                        cornerRadius = SnippetDataConverter.toNullableDimension(containerProto.corner_radius.toFloat()),
                        border = containerProto.border?.let { SnippetDataConverter.toBorderData(it) }
                    )
                }
            )
            // Tracking runs after construction, so the object it receives is the same instance
            // that is returned. If snippet_common_data is absent, null tracking data is passed.
            TrackingUtils.dispatchTrackingData(
                dataItem,
                snippetData.snippet_common_data?.tracking_data
            )
            return dataItem
        }
    }
}
