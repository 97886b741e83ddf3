/*
 * Holds the one tag view of an event tag item, found by id once when the holder is created.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTag

class EventTagVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tag: ZTag = itemView.findViewById(R.id.eventNameTag)
}
