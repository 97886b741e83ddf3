package com.zomato.ui.android.restaurantCarousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The row holder of the restaurant photo carousel; a [CarouselItem] binds itself to it. */
class CarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
