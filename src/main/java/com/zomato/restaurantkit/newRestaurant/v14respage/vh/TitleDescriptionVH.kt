/*
 * Caches the title, description and rounded background image of a row, each found by id once when
 * the holder is built; it binds nothing itself.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

class TitleDescriptionVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: ZTextView = itemView.findViewById(R.id.title)
    val description: ZTextView = itemView.findViewById(R.id.description)
    val backgroundImage: ZRoundedImageView = itemView.findViewById(R.id.backgroundImage)
}
