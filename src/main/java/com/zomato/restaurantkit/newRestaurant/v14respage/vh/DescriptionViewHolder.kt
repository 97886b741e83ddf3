/*
 * Holds the title and text views of a RecyclerView row. Either one is null when the inflated
 * layout has no view with that id.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView

class DescriptionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
    val title: ZTextView? = itemView.findViewById(R.id.title)
    val text: ZTextView? = itemView.findViewById(R.id.text)
}
