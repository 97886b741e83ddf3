/*
 * Defines a review feed view model that adds nothing of its own. Every constructor argument goes
 * unchanged to FeedInteractionViewModel, so the curator, event manager, action manager,
 * user-action observable and network dispatcher behave exactly as that base class uses them.
 */
package com.zomato.reviewsFeed.reviewv2.viewmodel

import com.zomato.commons.events.EventManager
import com.zomato.reviewsFeed.feed.data.curator.FeedDataCurator
import com.zomato.reviewsFeed.feed.models.FeedActionManager
import com.zomato.reviewsFeed.feed.ui.viewmodel.FeedInteractionViewModel
import com.zomato.ui.android.snippets.network.observable.ReviewUserActionObservable
import kotlinx.coroutines.CoroutineDispatcher

class ReviewFeedViewModel(
    feedDataCurator: FeedDataCurator,
    eventManager: EventManager,
    feedActionManager: FeedActionManager,
    reviewUserActionObservable: ReviewUserActionObservable,
    networkCoroutineContext: CoroutineDispatcher)
    : FeedInteractionViewModel(
    feedDataCurator,
    eventManager,
    feedActionManager,
    reviewUserActionObservable,
    networkCoroutineContext) {
}
