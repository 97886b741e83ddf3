/*
 * Holds the views of a tab page header row, plus the interaction object it was built with. Each
 * view is exposed twice: as a nullable lookup made at construction, and as a non-null getter over
 * that lookup.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.ResTabHeaderInteraction
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

class ResTabHeaderViewHolder(itemView: View, val interaction: ResTabHeaderInteraction) : RecyclerView.ViewHolder(itemView) {
    val title: ZTextView? = itemView.findViewById(R.id.tabPageTitle)
    val subtitle: ZTextView? = itemView.findViewById(R.id.tabPageSubTitle)
    val actionButton: ZButton? = itemView.findViewById(R.id.headerTitleAction)
    val rightIcon: ZIconFontTextView? = itemView.findViewById(R.id.right_icon)
    val leftImage: ZRoundedImageView? = itemView.findViewById(R.id.leftImage)

    // The header renderer binds these views under its own names; the layout always has them.
    val titleView: ZTextView get() = title!!
    /**
     * Each of these getters throws NullPointerException on every read if its lookup found no view,
     * not once at construction.
     */
    val subtitleView: ZTextView get() = subtitle!!
    val rightButton: ZButton get() = actionButton!!
    val iconImage: ZRoundedImageView get() = leftImage!!
    val interactionListener: ResTabHeaderInteraction get() = interaction

    companion object {
        const val VIEW_TYPE = 0
    }
}
