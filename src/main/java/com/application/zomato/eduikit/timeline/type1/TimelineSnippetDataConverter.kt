/*
 * Turns a TimelineSnippetType1 message into a list with one TimelineSnippetDataType1 per entry in
 * its items, in the same order; an empty items list gives an empty list.
 */
package com.application.zomato.eduikit.timeline.type1

import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.TimelineSnippetType1

fun TimelineSnippetType1.toTimelineSnippetDataList(): ArrayList<TimelineSnippetDataType1> {
    return ArrayList<TimelineSnippetDataType1>().apply {
        // The title is always converted. The image and both colors stay null when their source
        // field is null, and a null color hides that segment in TimelineSnippetView. Tracking data
        // is attached before each item is added.
        items.forEach { item ->
            TimelineSnippetDataType1(
                title = SnippetDataConverter.toZTextData(item.title),
                image = item.image?.let { SnippetDataConverter.toImageData(it) },
                timeLineColor = item.timeline_color?.let { SnippetDataConverter.toColorData(it) },
                timeLineColorBottom = item.bottom_timeline_color?.let { SnippetDataConverter.toColorData(it) }
            ).apply { TrackingUtils.dispatchTrackingData(this, item.snippet_common_data?.tracking_data) }.let { add(it) }
        }
    }
}
