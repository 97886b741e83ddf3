/*
 * Receives carousel gallery callbacks for a ResCardCarouselType15Snippet and passes the few it
 * acts on back to that snippet; most callbacks are empty. A touch stops scrolling by writing to
 * the snippet's data. An item click also turns off auto-scroll, marks preloading as done, tracks
 * the media item at the current index and then opens the restaurant. Each media request adds one
 * to the snippet's lastTrackedPage counter.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.itemAtOrNull
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem

class CarouselGalleryListener(
    private val carouselView: ResCardCarouselType15Snippet
) :
    CarouselGalleryView.CarouselInteraction {
    override fun toggleCarouselAutoScroll(data: ActionItemData?) {}
    override fun onVideoSoundToggled(isMuted: Boolean) {}
    override fun onVideoPlaybackEnded(url: String) {}
    override fun onVideoCarouselPositionChange(
        videoId: String?,
        isPlaying: Boolean,
        position: Long
    ) { }

    /**
     * Does nothing when the snippet has no data yet; otherwise scrolling stays off until something
     * sets enableScrolling again.
     */
    override fun onCarouselTouch() {
        carouselView.snippetData?.apply {
            enableScrolling = false
        }
    }

    override fun onCarouselGalleryViewed(data: ZCarouselGalleryRvData?) {}
    override fun onCarouselCloseIconClicked(data: ActionItemData?, carouselData: ZCarouselGalleryRvData?) {}
    override fun onCarouselItemButtonClicked(buttonData: ActionItemData?) {}
    override fun onCarouselBottomRightTagClicked(
        data: ActionItemData?,
        carouselData: ZCarouselGalleryRvData?,
        baseTrackingData: UiTrackingData?
    ) {
    }

    override fun onCarouselType9ItemRatingClicked(position: Int, data: ActionItemData?) {}
    override fun updateCarousalGalleryCurrentItemId(
        selectedDataId: String?, scrollToSelectedItem: Boolean?
    ) { }

    /**
     * Only forwards to the interface's default implementation.
     */
    override fun pushTrackingEvent(value: String, bundle: List<String?>?) {
        super.pushTrackingEvent(value, bundle)
    }

    override fun incrementMediaRequestCount() {
        carouselView.lastTrackedPage ++
    }

    override fun onCarouselGalleryItemActionButtonClicked(
        clickAction: ActionItemData?,
        clickedItems: UniversalRvData?
    ) {}
    override fun onCarouselGalleryItemClicked(item: ZCarouselGalleryRvDataItem) {
        // The preload flag is set on a later main-loop pass through post, while the scroll and
        // auto-scroll flags below change at once.
        carouselView.post {
            carouselView.snippetData?.isPreloadProcessCompleted = true
        }
        carouselView.snippetData?.carouselData?.shouldAutoScroll = false
        carouselView.snippetData?.enableScrolling = false
        val currentItem = carouselView.normalisedIndexOf()
        // data stays null when there is no snippet data or media list, and the tracking call then
        // receives null.
        val data = carouselView.snippetData?.mediaCarousel?.let { itemAtOrNull(currentItem, it) }

        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackViewWithDefaults(data)
        }
        // Runs whether or not the tracking guard above passes.
        carouselView.performRestaurantClick(true)
    }

    override fun onToggleInteracted(
        data: ToggleButtonData?,
        sourceId: String,
        msg: View?
    ) {
    }
}
