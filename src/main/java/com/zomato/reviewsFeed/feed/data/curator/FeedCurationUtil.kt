package com.zomato.reviewsFeed.feed.data.curator

import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType

object FeedCurationUtil {

    /**
     * The separator row for a separator snippet of the feed: its type, colour and background. A
     * separator without a type draws nothing, so it gives no row.
     */
    fun createSnippetConfigSeparatorData(separator: SnippetConfigSeparator): SnippetConfigSeparatorType? {
        val type = separator.snippetConfigSeparatorType?.type ?: return null
        return SnippetConfigSeparatorType(
            type = type,
            bgColor = separator.bgColor,
            colorData = separator.colorData,
            gradient = separator.gradient,
            triangleData = separator.triangleData,
            id = separator.id
        )
    }
}
