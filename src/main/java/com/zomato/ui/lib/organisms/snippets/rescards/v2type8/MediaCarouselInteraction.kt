package com.zomato.ui.lib.organisms.snippets.rescards.v2type8

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction

/**
 * The media carousel inside a type 8 restaurant card: a tap on a media item opens the card (its
 * click action), a toggle goes to the card's toggle listener, and a touch stops the card's
 * auto-scroll. The card's carousel has no buttons, tags or video controls of its own, so those
 * events are not used.
 */
class MediaCarouselInteraction(private val card: ZV2RestaurantCardType8) : CarouselGalleryView.CarouselInteraction {

    override fun onCarouselGalleryItemClicked(item: ZCarouselGalleryRvDataItem) {
        card.interaction?.onV2ResCardType8Clicked(card.currentData?.clickAction)
    }

    override fun onToggleInteracted(item: ToggleButtonData?, sourceId: String, updatePayload: View?) {
        (card.interaction as? ToggleInteraction)?.onToggleInteracted(item, sourceId, updatePayload)
    }

    override fun onCarouselTouch() {
        card.currentData?.carouselData?.shouldAutoScroll = false
    }

    override fun onCarouselItemButtonClicked(button: ActionItemData?) {}

    override fun toggleCarouselAutoScroll(button: ActionItemData?) {}

    override fun onVideoCarouselPositionChange(url: String?, positionChanged: Boolean, duration: Long) {}

    override fun updateCarousalGalleryCurrentItemId(id: String?, autoScroll: Boolean?) {}

    override fun onCarouselGalleryItemActionButtonClicked(item: ActionItemData?, ratingItem: UniversalRvData?) {}

    override fun onCarouselCloseIconClicked(item: ActionItemData?, carouselGalleryItem: ZCarouselGalleryRvData?) {}

    override fun onCarouselGalleryViewed(data: ZCarouselGalleryRvData?) {}

    override fun onVideoSoundToggled(muted: Boolean) {}

    override fun onVideoPlaybackEnded(url: String) {}

    override fun incrementMediaRequestCount() {}

    override fun onCarouselType9ItemRatingClicked(index: Int, item: ActionItemData?) {}

    override fun onCarouselBottomRightTagClicked(
        item: ActionItemData?,
        carouselGalleryRvData: ZCarouselGalleryRvData?,
        trackingData: UiTrackingData?,
    ) {}
}
