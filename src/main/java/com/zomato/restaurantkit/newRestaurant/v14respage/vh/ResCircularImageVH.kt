/*
 * Caches the title, subtitle and circular image of a row, found by id once, and carries a click
 * callback that takes an optional string; the holder wires no clicks, so the binding code decides
 * when it fires.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZTextView

class ResCircularImageVH(itemView: View, val restaurantInteractionListener: ItemClickListener) :
    RecyclerView.ViewHolder(itemView) {
    val title: ZTextView = itemView.findViewById(R.id.title)
    val subtitle: ZTextView = itemView.findViewById(R.id.subtitle)
    val image: ZCircularImageView = itemView.findViewById(R.id.image)

    interface ItemClickListener {
        fun onItemClicked(text: String?)
    }
}
