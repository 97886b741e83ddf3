/*
 * Connects the gallery's interaction callbacks back to the owning CarouselCardView, but only two
 * of them have code: a touch and an item click; every other callback is an empty body. Both turn
 * off enableScrolling on the card's data. An item click also queues a pause on the card, turns off
 * gallery auto-scroll, reports a click for the media at the current position and marks the card as
 * user-interacting. All data writes go through carousel.cardData, so they are skipped when that is
 * null.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem

class CarouselGalleryListener(val carousel: CarouselCardView) : CarouselGalleryView.CarouselInteraction {
    override fun onCarouselTouch() {
        // A touch only clears this flag; unlike an item click it neither pauses the card nor sets
        // isUserInteracting.
        carousel.cardData?.enableScrolling = false
    }

    override fun onVideoSoundToggled(isMuted: Boolean) {
    }

    override fun onVideoPlaybackEnded(url: String) {
    }

    override fun onVideoCarouselPositionChange(currentItemId: String?, play: Boolean, changeType: Long) {
    }

    override fun updateCarousalGalleryCurrentItemId(updateTag: String?, isFromTimer: Boolean?) {
    }

    override fun toggleCarouselAutoScroll(toggleAutoPlayData: ActionItemData?) {
    }

    override fun onCarouselCloseIconClicked(clickAction: ActionItemData?, id: ZCarouselGalleryRvData?) {
    }

    override fun onCarouselBottomRightTagClicked(
        clickAction: ActionItemData?,
        id: ZCarouselGalleryRvData?,
        uiTrackingData: UiTrackingData?
    ) {
    }

    override fun onToggleInteracted(toggleButtonData: ToggleButtonData?, sourceId: String, view: View?) {
    }

    override fun incrementMediaRequestCount() {
    }

    override fun onCarouselGalleryViewed(id: ZCarouselGalleryRvData?) {
    }

    override fun onCarouselType9ItemRatingClicked(rating: Int, clickAction: ActionItemData?) {
    }

    override fun onCarouselItemButtonClicked(clickAction: ActionItemData?) {

    }

    override fun onCarouselGalleryItemClicked(itemData: ZCarouselGalleryRvDataItem) {
        // post queues pause on the view's message queue, so it runs after this click callback
        // returns rather than inside it.
        carousel.post(carousel::pause)
        // Together with enableScrolling below, this leaves both of the data's movement flags set
        // to false after a click.
        carousel.cardData?.carouselData?.shouldAutoScroll = false
        val media = carousel.run {
            cardData?.enableScrolling = false
            // getOrNull gives null when mediaCarousel is null or currentPosition() is out of
            // range; for example, position 3 in a three-item list gives null.
            cardData?.mediaCarousel?.getOrNull(currentPosition())
        }

        // Tracking runs only when this condition holds, and media is passed even when it is null.
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackClick(media)
        }
        // Set on every item click, whether or not tracking ran.
        carousel.isUserInteracting = true
    }

    override fun onCarouselGalleryItemActionButtonClicked(clickAction: ActionItemData?, id: UniversalRvData?) {
    }
}
