/*
 * Routes carousel gallery callbacks back to the owning CarouselResCardView; of its overrides, only
 * pushTrackingEvent, the touch callback and the item-click callback have bodies, and the rest are
 * empty. A touch clears enableScrolling on the card's snippet data. An item click does more: it
 * stops the media timer, turns off auto-scroll and scrolling, sends view tracking for the media at
 * the card's normalised position, then passes control to the card's restaurant click handling.
 * Both flags are written on the data object bound to the view, so they persist with that object
 * rather than with this listener.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.getOrNull
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data

class CarouselGalleryInteractionListener(private val carouselView: CarouselResCardView) :
    CarouselGalleryView.CarouselInteraction {

    /**
     * Adds no behaviour of its own and passes straight through to the interface's default
     * implementation.
     */
    override fun pushTrackingEvent(eventName: String, map: List<String?>?) {
        super.pushTrackingEvent(eventName, map)
    }

    override fun onCarouselItemButtonClicked(actionItemData: ActionItemData?) {
    }

    override fun onToggleInteracted(toggleButtonData: ToggleButtonData?, sourceId: String, view: View?) {
    }

    override fun toggleCarouselAutoScroll(autoScrollAction: ActionItemData?) {
    }

    override fun onCarouselCloseIconClicked(secondaryActionItemData: ActionItemData?, adapterData: ZCarouselGalleryRvData?) {
    }

    override fun onCarouselTouch() {
        // With a null snippetData this is a no-op, and no scrolling flag is changed.
        carouselView.snippetData?.enableScrolling = false
    }

    override fun onCarouselGalleryViewed(galleryData: ZCarouselGalleryRvData?) {
    }

    override fun onCarouselGalleryItemActionButtonClicked(actionItemData: ActionItemData?, itemData: UniversalRvData?) {
    }

    override fun onCarouselBottomRightTagClicked(clickActionItemData: ActionItemData?, adapterData: ZCarouselGalleryRvData?, uiTrackingData: UiTrackingData?) {
    }

    override fun updateCarousalGalleryCurrentItemId(itemId: String?, viewed: kotlin.Boolean?) {
    }

    override fun onVideoCarouselPositionChange(itemId: String?, isPlaying: Boolean, position: Long) {
    }

    override fun onVideoSoundToggled(toMute: Boolean) {
    }

    override fun onCarouselType9ItemRatingClicked(
        itemPosition: Int,
        actionItemData: ActionItemData?
    ) {
    }

    override fun onVideoPlaybackEnded(url: String) {
    }

    override fun onCarouselGalleryItemClicked(itemData: ZCarouselGalleryRvDataItem) {
        // The timer is killed in a posted runnable, so it runs later on the view's message queue,
        // not inside this callback.
        carouselView.post { carouselView.media.killTimer() }

        // Both writes use safe calls, so they are skipped when snippetData or its carouselData is
        // null.
        carouselView.snippetData?.carouselData?.shouldAutoScroll = false

        carouselView.snippetData?.enableScrolling = false

        val normalisedPosition = carouselView.normalisedIndexOf()
        // mediaSnippetType1Data is null whenever mediaCarousel is null, and that null is still
        // handed to tracking.
        val mediaSnippetType1Data = carouselView.snippetData?.mediaCarousel
            ?.let { getOrNull<MediaSnippetType1Data>(normalisedPosition, it) }
        if (v.a != null) {
            // Runs only when v.a is non-null, and before the restaurant click is handled.
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl.INSTANCE, mediaSnippetType1Data, null, 14)
        }

        // Comes last, so the flags and tracking above are settled before the card's click handling
        // takes over.
        carouselView.handleRestaurantClick(true)
    }

    override fun incrementMediaRequestCount() {}
}
