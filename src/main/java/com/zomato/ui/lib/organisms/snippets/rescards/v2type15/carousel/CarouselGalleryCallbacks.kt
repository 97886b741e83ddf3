/*
 * Handles carousel gallery interaction for a CarouselView, and most callbacks do nothing. An item
 * click stops the media timer, clears auto-scroll and scrolling in the card data, tracks the
 * current media item when v.a is non-null, then opens the restaurant with the gallery. A touch
 * only disables scrolling, and media requests bump the counter on the carousel.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel

import android.view.View
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl

class CarouselGalleryCallbacks(val carousel: CarouselView) : CarouselGalleryView.CarouselInteraction {

    override fun onToggleInteracted(
        item: ToggleButtonData?,
        sourceId: String,
        updatePayload: View?
    ) = Unit

    override fun onCarouselItemButtonClicked(button: ActionItemData?) = Unit

    override fun toggleCarouselAutoScroll(button: ActionItemData?) = Unit

    override fun onVideoCarouselPositionChange(url: String?, positionChanged: Boolean, duration: Long)  = Unit

    override fun updateCarousalGalleryCurrentItemId(id: String?, autoScroll: Boolean?) = Unit

    override fun onCarouselGalleryItemActionButtonClicked(
        item: ActionItemData?,
        ratingItem: UniversalRvData?
    ) = Unit

    override fun onCarouselGalleryItemClicked(item: ZCarouselGalleryRvDataItem) {
        // Posted, so the timer is killed on a later pass of the view's queue, after the two flags
        // below are already set.
        carousel.post { carousel.media?.killTimer() }
        carousel.cardData?.carouselData?.shouldAutoScroll = false
        carousel.cardData?.enableScrolling = false

        // getItemOrNull gives null when this index falls outside mediaCarousel, and that null
        // still reaches trackView below.
        val position = carousel.normalisedIndexOf()
        val interactedMediaItem = carousel.cardData?.mediaCarousel?.let {
            AndroidUtils.getItemOrNull(position, it)
        }

        if (v.a != null) {
            UIKitDataTrackerProviderImpl.instance.trackView(interactedMediaItem)
        }
        // Runs whether or not tracking happened or a media item was found.
        carousel.performRestaurantClick(shouldOpenCarouselGallery = true)
    }

    override fun onCarouselCloseIconClicked(
        item: ActionItemData?,
        carouselGalleryItem: ZCarouselGalleryRvData?
    ) = Unit

    override fun pushTrackingEvent(name: String, payloads: List<String?>?) {
        // Only the name is checked, and payloads go unused.
        CarouselGalleryView.CarouselInteraction.EventNameValidator.checkEventName(name)
    }

    override fun onCarouselGalleryViewed(data: ZCarouselGalleryRvData?) = Unit

    override fun onVideoSoundToggled(muted: Boolean) = Unit

    override fun onVideoPlaybackEnded(url: String) = Unit

    override fun incrementMediaRequestCount() {
        // The counter lives on the carousel, so every callback sharing that carousel adds to the
        // same value.
        carousel.mediaRequestCount++
    }

    override fun onCarouselTouch() {
        // Unlike an item click, this leaves auto-scroll and the media timer as they are.
        carousel.cardData?.enableScrolling = false
    }

    override fun onCarouselType9ItemRatingClicked(index: Int, item: ActionItemData?) = Unit

    override fun onCarouselBottomRightTagClicked(
        item: ActionItemData?,
        carouselGalleryRvData: ZCarouselGalleryRvData?,
        trackingData: UiTrackingData?
    ) = Unit

}
