/*
 * Each handler looks up holder.snippetData or holder.interaction at the moment of the event, so it
 * acts on whatever card is currently bound to the recycled holder. If the interaction does not
 * implement RestaurantInteraction or ToggleInteraction, the matching event is dropped without a
 * call.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.interactions.RestaurantInteraction
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction

/**
 * The media carousel of a type 57 card: a tap on a media item opens the card as a restaurant
 * click (its click action and secondary click action), a toggle goes to the card's toggle
 * listener, and a touch stops the carousel's auto-scroll. Other carousel events are not used here.
 */
class CarouselInteractionHandler(private val holder: V2ImageTextViewHolder) : CarouselGalleryView.CarouselInteraction {

    /**
     * The tapped item is not passed on, because the click uses the card's own actions; with no
     * bound data, all three arguments are null.
     */
    override fun onCarouselGalleryItemClicked(item: ZCarouselGalleryRvDataItem) {
        val data = holder.snippetData
        (holder.interaction as? RestaurantInteraction)?.onRestaurantClick(data, data?.clickAction, data?.secondaryClickAction)
    }

    /**
     * Passed through unchanged, including sourceId and the payload view.
     */
    override fun onToggleInteracted(item: ToggleButtonData?, sourceId: String, updatePayload: View?) {
        (holder.interaction as? ToggleInteraction)?.onToggleInteracted(item, sourceId, updatePayload)
    }

    /**
     * The flag is written on the carouselData kept inside the snippet data, so auto-scroll stays
     * off when the card is rebound from that data; with no data or no carousel, nothing changes.
     */
    override fun onCarouselTouch() {
        holder.snippetData?.carouselData?.shouldAutoScroll = false
    }

    /**
     * This callback and every one below it have empty bodies.
     */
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
