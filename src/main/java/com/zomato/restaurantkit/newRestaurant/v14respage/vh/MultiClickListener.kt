package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResTabsHeaderData
import com.zomato.ui.lib.data.ZTrailingBlockData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4

// type selects which of the shared click handlers runs
class MultiClickListener(val type: Int, val viewModel: Any?, val payload: Any?) : View.OnClickListener {
    /**
     * Each type expects its own viewModel and payload classes. Passing a mismatched pair throws a
     * ClassCastException when the view is clicked.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val holder = viewModel as ResTabHeaderViewHolder
                val data = payload as ResTabsHeaderData
                // A null rightIcon passes a null action on to handleClickAction.
                holder.interactionListener.handleClickAction(data.rightIcon?.clickAction)
            }
            1 -> {
                val holder = viewModel as CarouselGalleryHolder
                val item = payload as ZCarouselGalleryRvDataItem
                // Nothing happens if the holder has no interaction set.
                holder.interaction?.onCarouselGalleryItemClicked(item)
            }
            2 -> {
                val card = payload as ZV2RestaurantCardType4
                // In this case viewModel carries the trailing block data and payload carries the
                // card, the reverse of the other cases.
                val data = viewModel as ZTrailingBlockData?
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackClick(data)
                }
                data?.clickAction?.let { card.interaction?.onTrailingBlockClicked(it) }
            }
            // The tooltip kind casts to a ui.lib TooltipView that exists nowhere in the tree, and no
            // caller builds this listener with type 3: nothing to run.
            else -> Unit
        }
    }
}
