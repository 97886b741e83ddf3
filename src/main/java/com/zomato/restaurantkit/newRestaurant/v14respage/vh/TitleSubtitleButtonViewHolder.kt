/*
 * Holds a description text view, an optional offer logo image and the page interactions object.
 * TitleSubtitleClickableSpan calls that object when it is tapped.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.restaurantkit.newRestaurant.v14respage.interaction.RestaurantPageInteractions
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

class TitleSubtitleButtonViewHolder(itemView: View, val interaction: RestaurantPageInteractions) : RecyclerView.ViewHolder(itemView) {
    val textView: ZTextView = itemView.findViewById(R.id.description)
    val imageView: ZRoundedImageView? = itemView.findViewById(R.id.offerLogoImage)
}
