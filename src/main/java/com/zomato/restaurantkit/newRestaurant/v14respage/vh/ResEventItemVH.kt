/*
 * Holds an event card's views and sets up its nested tag list once, when the holder is built. The
 * list gets its own adapter, a one-row horizontal layout and spacing, so binding only has to
 * supply tag items.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer.ResEventsTagItemVR
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.helper.SpacingItemDecoration

class ResEventItemVH(itemView: View, val listener: EventActionListener?) : RecyclerView.ViewHolder(itemView) {
    val title: ZTextView = itemView.findViewById(R.id.title)
    val subtitle: ZTextView = itemView.findViewById(R.id.subtitle)
    val eventTags: RecyclerView = itemView.findViewById(R.id.eventTags)
    val timings: ZTextView = itemView.findViewById(R.id.timings)
    val eventImage: ZRoundedImageView = itemView.findViewById(R.id.eventImage)
    /**
     * One adapter per holder, so each card's tags stay apart from other cards'.
     */
    val adapter = UniversalAdapter(
        arrayListOf(ResEventsTagItemVR())
    )

    init {
        eventTags.apply {
            clipToPadding = false
            // Span count 1 on a horizontal grid keeps all tags on one scrolling row.
            layoutManager =
                GridLayoutManager(itemView.rootView.context, 1, GridLayoutManager.HORIZONTAL, false)

            this.adapter = this@ResEventItemVH.adapter
            // 16 dp in pixels, truncated: density 2.0 gives 32 px, and 1.33 gives 21.
            addItemDecoration(SpacingItemDecoration((16F * context.resources.displayMetrics.density).toInt()))
        }
    }

    interface EventActionListener {
        fun onEventClicked(eventName: String)
    }
}
