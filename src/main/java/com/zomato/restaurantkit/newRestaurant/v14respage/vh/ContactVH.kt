/*
 * Caches the child views of a contact row, each looked up once by id when the holder is built, so
 * the code that binds the row can set text, icons, buttons and the background directly; the holder
 * only carries the listener for that code to use.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.restaurantkit.newRestaurant.v14respage.interaction.RestaurantPageInteractions
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

class ContactVH(
    itemView: View,
    val restaurantInteractionListener: RestaurantPageInteractions,
) : RecyclerView.ViewHolder(itemView) {

    val title: ZTextView = itemView.findViewById(R.id.title)
    val description: ZTextView = itemView.findViewById(R.id.description)
    val callIcon: ZIconFontTextView = itemView.findViewById(R.id.callIcon)
    val contactButton1: ZButton = itemView.findViewById(R.id.contact1)
    val contactButton2: ZButton = itemView.findViewById(R.id.contact2)
    val backgroundImage: ZRoundedImageView = itemView.findViewById(R.id.backgroundImage)
}
