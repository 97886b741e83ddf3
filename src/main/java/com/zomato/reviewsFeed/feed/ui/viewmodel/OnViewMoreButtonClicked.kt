package com.zomato.reviewsFeed.feed.ui.viewmodel

/**
 * Asks the repository for the page at pageNumber and returns whatever loadMore returns.
 */
suspend fun FeedPostViewModel.onViewMoreButtonClicked() = this.repo
    .loadMore(pageNumber)
