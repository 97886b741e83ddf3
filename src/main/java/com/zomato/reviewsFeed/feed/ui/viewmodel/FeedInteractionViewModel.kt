/*
 * Turns feed row taps into one-shot UI events and hands like and follow taps to the base feed view
 * model. Taps on likes, photos and action sheets each set a value on their own SingleLiveEvent,
 * which the screen observes to open a people list, a photo viewer or a next-page sheet. The
 * constructor only forwards its dependencies to BaseFeedViewModel. Subclasses such as
 * FeedPostViewModel override the refresh and comment hooks.
 */
package com.zomato.reviewsFeed.feed.ui.viewmodel

import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.events.EventManager
import com.zomato.reviewsFeed.feed.data.curator.FeedDataCurator
import com.zomato.reviewsFeed.feed.models.FeedActionManager
import com.zomato.reviewsFeed.feed.ui.fragment.FeedPeopleFragment
import com.zomato.reviewsFeed.feed.ui.interactions.FeedInteractionListener
import com.zomato.reviewsFeed.feed.util.TrackingDataUtils
import com.zomato.ui.android.snippets.network.observable.ReviewUserActionObservable
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.action.NextPageActionSheetData
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Open so single-post and other screens can reuse these interaction handlers and override the
 * refresh and comment hooks.
 */
open class FeedInteractionViewModel(
    feedDataCurator: FeedDataCurator,
    eventManager: EventManager,
    feedActionManager: FeedActionManager,
    reviewUserActionObservable: ReviewUserActionObservable,
    networkCoroutineContext: CoroutineDispatcher
) : BaseFeedViewModel(
    feedDataCurator, eventManager, feedActionManager, reviewUserActionObservable, networkCoroutineContext
), FeedInteractionListener {

    val nextPageActionSheetEvent: SingleLiveEvent<NextPageActionSheetData> =
        SingleLiveEvent<NextPageActionSheetData>()

    /**
     * Carries the tapped photo list together with the tapped index. For example, tapping the third
     * photo emits (photos, 2).
     */
    val photoListEvent: SingleLiveEvent<Pair<List<ZPhotoDetails>, Int>> =
        SingleLiveEvent<Pair<List<ZPhotoDetails>, Int>>()

    val peopleTypeDataEvent: SingleLiveEvent<FeedPeopleFragment.TypeData> =
        SingleLiveEvent<FeedPeopleFragment.TypeData>()

    override fun onFeedRefresh(){
    }

    override fun onViewLikesClicked(postId: String, list : List<TrackingData>?) {
        // The people screen receives a type code and the post id. The code's meaning lives in
        // FeedPeopleFragment.
        val typeData = FeedPeopleFragment.TypeData(3, postId)
        peopleTypeDataEvent.setValue(typeData)

        // Tracking is tagged with var1=viewLikes only after the event has been posted. The event
        // fires even when list is null.
        TrackingDataUtils.addCommonPayload(mapOf("var1" to "viewLikes"), list)
    }

    override fun onPhotosSelected(list: ArrayList<ZPhotoDetails>, position: Int) {
        // The Pair holds the caller's list reference together with the position.
        Pair(list, position).apply {
            photoListEvent.setValue(this)
        }
    }

    override fun showNextPageActionSheet(data: NextPageActionSheetData) {
        nextPageActionSheetEvent.setValue(data)
    }

    // The rows' like and follow taps reach the feed's own handlers (the listener's defaults do nothing).
    override fun onLikeDislikeClicked(isSelected: Boolean?, postId: String) = handleLikeDislikeClick(isSelected, postId)

    override fun onFollowUnfollowClicked(isSelected: Boolean?, userId: String) = handleFollowUnfollowClick(isSelected, userId)

    override fun postComment(comment: String, postId: String, commentId: String){
    }

}
