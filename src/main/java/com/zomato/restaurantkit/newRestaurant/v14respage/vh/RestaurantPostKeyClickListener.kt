package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.ActionSnippetViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem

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
            // The timeline footer kind casts to a TimelineType2VH that exists nowhere in the tree, and
            // no caller builds this listener with a kind above 2: nothing to run.
            else -> Unit
        }
    }
}
