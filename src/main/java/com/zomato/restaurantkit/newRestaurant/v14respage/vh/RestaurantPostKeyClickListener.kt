package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import com.google.android.gms.internal.measurement.v
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.snippets.ActionSnippetViewHolder
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.FooterContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineType2VH

/**
 * One listener shared by several holder kinds. viewType decides how viewHolder and tag are cast,
 * so a mismatched pair throws ClassCastException on click.
 */
class RestaurantPostKeyClickListener(viewType: Int, viewHolder: Any, tag: Any) : View.OnClickListener {
    val viewHolder: Any = viewHolder
    val tag: Any = tag
    val viewType: Int = viewType
    override fun onClick(view: View) {
        when (viewType) {
            0 -> (viewHolder as RestaurantRatingViewHolder).interaction.onPostClicked(tag as String)
            1 -> (viewHolder as ActionSnippetViewHolder).listener?.handleButtonClickInteraction(tag as ActionItemData)
            2 -> (viewHolder as CarouselGalleryHolder).carouselInteraction?.onCarouselGalleryItemClicked(tag as ZCarouselGalleryRvDataItem)
            else -> {
                // Any viewType other than 0, 1 or 2 lands here and must carry a TimelineType2VH
                // with a FooterContainer tag.
                val viewHolder = viewHolder as TimelineType2VH
                val tag = tag as FooterContainer
                viewHolder.interaction.onTimelineFooterRightIconClicked(tag.rightIcon?.clickAction)
                val trackingData: BaseTrackingData? = tag.rightIcon
                // Tracking runs only after the click is forwarded, and only when rightIcon exists
                // and does not disable click tracking.
                if (trackingData != null && !trackingData.disableClickTracking() && v.a != null) {
                    val uiTrackingListener = UIKitDataTrackerProviderImpl
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(uiTrackingListener, trackingData, null, 14)
                }
            }
        }
    }
}
