/*
 * Handles carousel gallery callbacks for a ResCardCarouselListView by changing that view's state.
 * A touch turns off scrolling on the current carousel data. An item click does the same, also
 * turns off auto-scroll and queues a scroll to the next item. It then takes the media item at the
 * normalised index, hands its click action and the secondary click action to the restaurant
 * interaction, and tracks that item. Media requests raise the view's lastTrackedPage, and every
 * other callback does nothing.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import android.view.View
import com.google.android.gms.internal.measurement.v
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.interactions.RestaurantInteraction

class VideoCardCarouselListener(
    val cardView: ResCardCarouselListView
) : CarouselGalleryView.CarouselInteraction {
    override fun incrementMediaRequestCount() {
        // Media requests advance lastTrackedPage on the card view; this listener keeps no counter
        // of its own.
        cardView.lastTrackedPage++
    }

    override fun updateCarousalGalleryCurrentItemId(
        id: String?,
        isRightIconSelected: Boolean?
    ) {
    }

    override fun toggleCarouselAutoScroll(data: ActionItemData?) {
    }

    override fun onCarouselTouch() {
        // Nothing in this listener sets enableScrolling back to true, so after one touch scrolling
        // stays off for this carousel data.
        cardView.currentCarouselData?.enableScrolling = false
    }

    override fun onVideoPlaybackEnded(url: String) {}

    override fun onCarouselItemButtonClicked(data: ActionItemData?) {}

    override fun onToggleInteracted(
        toggleContainerData: ToggleButtonData?,
        sourceId: String,
        pView: View?
    ) {
    }

    override fun onCarouselType9ItemRatingClicked(rating: Int, rv: ActionItemData?) {}

    override fun onCarouselGalleryItemActionButtonClicked(data: ActionItemData?, galleryData: UniversalRvData?) {
    }

    override fun onCarouselCloseIconClicked(data: ActionItemData?, galleryData: ZCarouselGalleryRvData?) {
    }

    override fun onCarouselGalleryItemClicked(item: ZCarouselGalleryRvDataItem) {
        // post queues the scroll on the view. When called on the main thread, it runs after the
        // state changes below have been made.
        cardView.post { cardView.scrollToNextItem() }

        cardView.currentCarouselData?.carouselData?.apply {
            shouldAutoScroll = false
        }
        cardView.currentCarouselData?.apply {
            enableScrolling = false
        }

        val currentIndex = cardView.normalisedIndexOf()
        // The result is null when there is no carousel data, no mediaCarousel or no item at this
        // index. In that case onRestaurantClick gets a null click action.
        val currentMediaSnippetType1Data = cardView
            .run { currentCarouselData?.mediaCarousel?.let { AndroidUtils.getSafely(currentIndex, it) } }

        (cardView.restaurantInteraction as? RestaurantInteraction)
            ?.onRestaurantClick(
                cardView.currentCarouselData,
                currentMediaSnippetType1Data?.clickAction,
                cardView.currentCarouselData?.secondaryClickAction
            )

        // Tracking runs only when v.a is non-null, and the tracked item may be null.
        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                UIKitDataTrackerProviderImpl,
                currentMediaSnippetType1Data
            )
        }
    }

    override fun onCarouselGalleryViewed(data: ZCarouselGalleryRvData?) {
    }

    override fun onCarouselBottomRightTagClicked(
        actionItemData: ActionItemData?,
        galleryData: ZCarouselGalleryRvData?,
        uiTrackingData: UiTrackingData?
    ) {
    }

    override fun onVideoCarouselPositionChange(videoId: String?, isEnd: Boolean, endPosition: Long) {
    }

    override fun onVideoSoundToggled(isMuted: Boolean) {
    }

}
