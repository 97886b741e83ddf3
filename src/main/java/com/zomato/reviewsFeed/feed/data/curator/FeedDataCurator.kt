package com.zomato.reviewsFeed.feed.data.curator

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/** Turns one page of feed snippets from the server into the rows the feed list shows. */
interface FeedDataCurator {

    fun curate(
        items: List<SnippetResponseData>?,
        hasMore: Boolean,
        hasNewContent: Boolean
    ): List<UniversalRvData>
}
