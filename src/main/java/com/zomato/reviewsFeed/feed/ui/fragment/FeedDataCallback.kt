package com.zomato.reviewsFeed.feed.ui.fragment

import com.zomato.reviewsFeed.feed.ui.viewmodel.BaseFeedViewModel
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Picks the feed rows a payload (like, follow, comment ...) changes: the view model updates each
 * matching row in place and answers whether it did, so only those rows are redrawn.
 */
class FeedDataCallback(
    private val viewModel: BaseFeedViewModel,
    private val payload: Any
) : (UniversalRvData) -> Boolean {

    override fun invoke(data: UniversalRvData): Boolean = viewModel.shouldUpdateItem(data, payload)
}
