/*
 * Routes taps from the feed list's snippets to navigation, like and follow handling, snippet
 * removal and tracking. Most clicks pass the snippet's click action to resolveActionItem, and
 * every post-opening click funnels into openPostActivity, which starts FeedPostActivity with the
 * post id and sends a view event. Dismiss clicks ask the fragment communicator, held only weakly,
 * to drop matching items. Dismissing the welcome banner also adds its id to the
 * "dismissed_banners" preference set and sends a "FeedWelcomeAction" event.
 */
package com.zomato.reviewsFeed.feed.ui.interactions

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.internal.measurement.v
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.reviewsFeed.feed.snippets.models.FeedPostAwareData
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType1Data
import com.zomato.reviewsFeed.feed.ui.activity.FeedPostActivity
import com.zomato.reviewsFeed.feed.util.TrackingDataUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.V2ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionItemData
import com.zomato.ui.lib.organisms.snippets.viewpager.type3.ViewPagerSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type4.ViewPagerSnippetType4Data
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.library.zomato.commonskit.EditionServices
import java.lang.ref.WeakReference
import java.util.HashSet

/**
 * Hands activity, communicator and impl to BaseFeedInteractions and keeps communicator for gallery
 * and likes navigation.
 */
internal class FeedListInteractionsImpl(
    activity: FragmentActivity,
    fragmentCommunicator: FeedFragmentCommunicator,
    private val communicator: FeedInteractionListener,
    private val impl: UILibBaseSnippetInteractionProvider
) : BaseFeedInteractions(activity, communicator, impl), FeedListInteractions {

    /**
     * Held weakly so this handler does not keep the fragment's communicator alive; once it is
     * collected, removal calls become no-ops.
     */
    private val fragmentCommunicatorWeakReference = WeakReference(fragmentCommunicator)

    /**
     * Does nothing, not even tracking, when getCurrentActivity() gives null; the post id travels
     * under the "post_id" extra.
     */
    fun openPostActivity(postId: String, trackingData: List<TrackingData>?) {
        getCurrentActivity()?.let {
            val intent = Intent(it, FeedPostActivity::class.java).apply {
                putExtra("post_id", postId)
            }
            it.startActivity(intent)
            // The view event combines the whole trackingData list into one BaseTrackingData and is
            // sent only after the post screen has been started.
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.trackView(BaseTrackingData.fromTrackingDataList(trackingData), null)
            }
        }
    }

    /**
     * Returns null after the referent is collected, so every ?. caller below then skips its
     * removal.
     */
    fun getFragmentCommunicator(): FeedFragmentCommunicator? = fragmentCommunicatorWeakReference.get()

    /**
     * A null snippet or top container gives resolveActionItem a null action.
     */
    override fun onZV2ImageTextSnippetType47TopContainerClick(type: V2ImageTextSnippetDataType47?) {
        resolveActionItem(type?.topContainer?.clickAction)
    }

    override fun v2ImageTextSnippetType44SnippetClick(type: V2ImageTextSnippetDataType44?) {
        resolveActionItem(type?.clickAction)
    }

    override fun v2ImageTextSnippetType53SnippetClick(type: V2ImageTextSnippetDataType53?) {
        resolveActionItem(type?.clickAction)
    }

    /**
     * Both steps always run, in this order, even when item is null.
     */
    override fun onFeedSnippetType4ItemClicked(
        item: ActionItemData?,
        trackingData: List<TrackingData>?
    ) {
        resolveActionItem(item)
        TrackingDataUtils.trackRestaurantEvents(trackingData)
    }

    override fun onViewPageSnippetType3ButtonClick(actionData: ActionItemData?) {
        resolveActionItem(actionData)
    }

    /**
     * Removes ViewPagerSnippetType3Data banners chosen by the predicate below, then sends the
     * dismiss event whether or not anything matched or the communicator is still reachable.
     */
    override fun onViewPagerSnippetType3BannerDismissClick() {
        getFragmentCommunicator()?.removeBannersMatching(ViewPagerSnippetType3Data::class) {
            // Returning true removes the banner; only the welcome banner matches here.
            if (it.bannerId == "feed_welcome_banner") {
                // Remember the dismissal so the welcome banner is not shown again
                val defaultSet = HashSet<String>()
                val preferences = BasePreferencesManager.sharedPreferences
                // Without preferences an empty set is used, so only the welcome id gets stored.
                val set = if (preferences != null) {
                    preferences.getStringSet("dismissed_banners", defaultSet)
                } else {
                    defaultSet
                }
                // A fresh set is written because a set returned by SharedPreferences must not be
                // changed in place. Example: stored {"x"} becomes {"x", "feed_welcome_banner"}; if
                // the id is already present the set stays the same.
                val newSet = HashSet<String>(set)
                newSet.add("feed_welcome_banner")
                BasePreferencesManager.putStringSet(
                    "dismissed_banners", newSet
                )
                return@removeBannersMatching true
            }
            // Banners of this type with any other id stay in the list.
            false
        }

        // Builds a "jevent" whose payload JSON holds var1=dismiss and whose event names JSON holds
        // ename=FeedWelcomeAction.
        val p1 = "var1" to "dismiss"
        val v1 = EditionServices.toJsonString(mapOf(p1))

        val p2 = "ename" to "FeedWelcomeAction"
        val v2 = EditionServices.toJsonString(mapOf(p2))
        val eventNames = TrackingData.EventNames(v2)
        val trackingData = TrackingData("jevent", v1, eventNames)

        TrackingDataUtils.trackEvents(listOf(trackingData))
    }

    /**
     * Same flow as the Type3 dismiss, but for ViewPagerSnippetType4Data banners; the stored id and
     * event are identical.
     */
    override fun onViewPagerSnippetType4BannerDismissClick() {
        getFragmentCommunicator()?.removeBannersMatching(ViewPagerSnippetType4Data::class) {
            if (it.bannerId == "feed_welcome_banner") {
                // Remember the dismissal so the welcome banner is not shown again
                val defaultSet = HashSet<String>()
                val preferences = BasePreferencesManager.sharedPreferences
                val set = if (preferences != null) {
                    preferences.getStringSet("dismissed_banners", defaultSet)
                } else {
                    defaultSet
                }
                val newSet = HashSet<String>(set)
                newSet.add("feed_welcome_banner")
                BasePreferencesManager.putStringSet(
                    "dismissed_banners", newSet
                )
                return@removeBannersMatching true
            }
            false
        }

        val p1 = "var1" to "dismiss"
        val v1 = EditionServices.toJsonString(mapOf(p1))

        val p2 = "ename" to "FeedWelcomeAction"
        val v2 = EditionServices.toJsonString(mapOf(p2))
        val eventNames = TrackingData.EventNames(v2)
        val trackingData = TrackingData("jevent", v1, eventNames)

        TrackingDataUtils.trackEvents(listOf(trackingData))
    }

    /**
     * Opens the post screen and passes data on as its view tracking.
     */
    override fun onCollageImageLayoutClicked(postId: String, data: List<TrackingData>?) {
        openPostActivity(postId, data)
    }

    /**
     * Null photos are dropped before the list reaches the gallery.
     */
    override fun onCollageImageClicked(list: List<ZPhotoDetails?>, position : Int) {
        communicator.openPhotoGallery(list.filterNotNull(), position)
    }

    override fun onHorizontalButtonClicked(postItem: FeedPostAwareData, position: Int, likeData : ToggleButtonData?) {
        // Without a post id the like is not handled at all.
        val postId = postItem.postId ?: return
        handleLikeClick(postId, likeData)
    }

    override fun onFeedSnippetType1CrossClicked(userId: String, trackingData : List<TrackingData>?) {
        // Removes every FeedSnippetType1Data whose id equals userId; with no match the list is
        // unchanged.
        getFragmentCommunicator()?.removeSnippetsMatching(FeedSnippetType1Data::class) {
            it.id == userId
        }

        // The var1=dismiss pair goes to addCommonPayload together with the snippet's own tracking
        // data.
        val p1 = "var1" to "dismiss"
        TrackingDataUtils.addCommonPayload(mapOf(p1), trackingData)
    }

    override fun onFeedSnippetType9ViewLikesClicked(postItem: FeedPostAwareData, data: List<TrackingData>?) {
        // Nothing opens when the post has no id.
        postItem.postId?.let {
            communicator.openPostLikes(it, data)
        }
    }


    override fun onFeedSnippetType1ItemClicked(
        item: ActionItemData?,
        trackingData: List<TrackingData>?
    ) {
        resolveActionItem(item)
        // Resolves the action first, then passes var1=tap with the tracking data, mirroring the
        // cross click's dismiss payload.
        val p1 = "var1" to "tap"
        TrackingDataUtils.addCommonPayload(mapOf(p1), trackingData)
    }

    override fun onFeedSnippetType1FollowClicked(userId: String?, buttonData: ToggleButtonData) {
        handleFollowClick(userId, buttonData)
    }


    override fun onFeedSnippetType9LayoutClicked(postItem: FeedPostAwareData, data: List<TrackingData>?, actionItemData: ActionItemData? ) {
        // A missing post id means no screen and no view event.
        val postId = postItem.postId ?: return
        openPostActivity(postId,data)
    }

    override fun onTruncatedTextSnippetViewMoreClicked(postItem: FeedPostAwareData, data: List<TrackingData>?, actionItemData: ActionItemData? ) {
        val postId = postItem.postId ?: return
        openPostActivity(postId,data)
    }

    override fun onHorizontalButtonLayoutClicked(postItem: FeedPostAwareData, data: List<TrackingData>?) {
        val postId = postItem.postId ?: return
        openPostActivity(postId,data)
    }

    /**
     * Shares the same null-id early return and route as the other post-opening handlers.
     */
    override fun openPostDetails(postItem: FeedPostAwareData, data : List<TrackingData>?) {
        val postId = postItem.postId ?: return
        openPostActivity(postId,data)
    }

    override fun onZV2ImageTextSnippetType47BottomButtonClick(type: V2ImageTextSnippetDataType47?) {
        resolveActionItem(type?.bottomButton?.clickAction)
    }

    /**
     * The restaurant card arrives as V2ImageTextSnippetDataType2, so its actionitemData is
     * resolved.
     */
    override fun onZV2ImageTextSnippetType47ResCardClick(type: V2ImageTextSnippetDataType2?) {
        resolveActionItem(type?.actionitemData)
    }

    /**
     * A null item resolves a null action.
     */
    override fun onGiftCardsTransactionClicked(item: TransactionItemData?) {
        resolveActionItem(item?.clickAction)
    }



}
