package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * A dish row of a feed review card: the dish name and the stars the reviewer gave it.
 */
class DishRatingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val dishNameView: ZTextView = view.findViewById(R.id.dish_name)
    val ratingView: RatingBar = view.findViewById(R.id.dish_rating)
}
