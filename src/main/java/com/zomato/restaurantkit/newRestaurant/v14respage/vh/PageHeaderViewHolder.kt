package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.application.zomato.district.R

/**
 * The views of a plain page header: its title and subtitle lines, and an optional image that
 * pages without one hide.
 */
class PageHeaderViewHolder(val rootView: View) {

    val titleView: TextView = rootView.findViewById(R.id.title)

    val subtitleView: TextView = rootView.findViewById(R.id.subtitle)

    val imageView: ImageView? = rootView.findViewById(R.id.image)
}
