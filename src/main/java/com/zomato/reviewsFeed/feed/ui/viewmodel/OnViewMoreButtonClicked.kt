package com.zomato.reviewsFeed.feed.ui.viewmodel

/**
 * Asks the repository for the page at pageNumber and returns what the fetch returns.
 */
suspend fun FeedPostViewModel.onViewMoreButtonClicked() = this.repo
    .fetchPostMoreComments(pageNumber)
