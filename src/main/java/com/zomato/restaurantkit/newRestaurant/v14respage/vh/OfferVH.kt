/*
 * Caches the views of an offer row, each found by id once at construction: the text lines, an
 * action button and the linear layout holding it. The holder sets no text, visibility or click
 * handling itself; the code that binds it does.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.restaurantkit.newRestaurant.v14respage.interaction.RestaurantPageInteractions
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView

class OfferVH(
    itemView: View,
    restaurantInteractionListener: RestaurantPageInteractions,
) : RecyclerView.ViewHolder(itemView) {

    val title: ZTextView = itemView.findViewById(R.id.title)
    val preTitle: ZTextView = itemView.findViewById(R.id.preTitle)
    val subtitle: ZTextView = itemView.findViewById(R.id.subtitle)
    val offerText: ZTextView = itemView.findViewById(R.id.offerText)
    val actionButton: ZButton = itemView.findViewById(R.id.actionButton)
    val btnParent: LinearLayout = itemView.findViewById(R.id.btnParent)
}
