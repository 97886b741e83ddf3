/*
 * Builds the subtitle for a person snippet. A non-blank subtitleData text is used as is; otherwise
 * horizontalSubtitles are joined with ", ", so [a, b] gives "a, b". With neither, the result is an
 * empty string.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import com.zomato.reviewsFeed.feed.snippets.models.FeedPersonSnippetData

class FeedPersonSnippetVM {

    var data: FeedPersonSnippetData? = null

    fun getSubtitleText(): String {
        val stringBuilder = StringBuilder()

        data?.subtitleData?.text
            .takeIf { !it.isNullOrBlank() }
            ?.run { return this }

        data?.horizontalSubtitles?.forEachIndexed { index, item ->
            if (index > 0) {
                stringBuilder.append(", ")
            }
            stringBuilder.append(item.toString())
        }

        return stringBuilder.toString()
    }
}
