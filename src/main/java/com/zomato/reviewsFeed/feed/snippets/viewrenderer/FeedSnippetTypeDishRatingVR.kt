/*
 * Renders a dish rating row. The holder is inflated without any listener, and each bind sets the
 * dish name through setOnTextOrHide and passes the item's rating straight to the rating view.
 */
package com.zomato.reviewsFeed.feed.snippets.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetTypeDishRatingData
import com.zomato.reviewsFeed.feed.snippets.viewholder.DishRatingViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.setOnTextOrHide

class FeedSnippetTypeDishRatingVR : BaseViewRenderer2<FeedSnippetTypeDishRatingData, DishRatingViewHolder>(
    FeedSnippetTypeDishRatingData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DishRatingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_feed_card_dish_rating, parent, false))
    }


    override fun bindViewHolder(item: FeedSnippetTypeDishRatingData, viewHolder: DishRatingViewHolder?) {
        super.bindViewHolder(item, viewHolder)
        // A null holder skips binding. Unlike the other renderers, no data is stored on the
        // holder.
        viewHolder?.apply {
            dishNameView.setOnTextOrHide(item.dishName)
            ratingView.rating = item.rating
        }
    }
}
