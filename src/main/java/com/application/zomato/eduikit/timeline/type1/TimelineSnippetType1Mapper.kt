package com.application.zomato.eduikit.timeline.type1

import com.quavaren.snippetregistrykt.protos.TimelineSnippetType1

/**
 * The curator's entry point for the timeline snippet: one data item per proto item, in order.
 */
object TimelineSnippetType1Mapper {
    fun toSnippetList(snippet: TimelineSnippetType1): ArrayList<TimelineSnippetDataType1> =
        snippet.toTimelineSnippetDataList()
}
