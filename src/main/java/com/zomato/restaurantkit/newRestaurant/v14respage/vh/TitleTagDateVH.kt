/*
 * Caches a row's title, tag and date views, each found by id once when the holder is built, for
 * the binding code to fill.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView

class TitleTagDateVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: ZTextView = itemView.findViewById(R.id.title)
    val tagView: ZTag = itemView.findViewById(R.id.tagView)
    val date: ZTextView = itemView.findViewById(R.id.date)
}
