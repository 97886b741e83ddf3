/*
 * Supplies view holders for review-highlight rows. Each holder gets a new
 * ReviewHighlightsViewModel wired to the interaction listener. The inflated layout is attached
 * through data binding. RestaurantReviewHighlightsData::class.java ties this renderer to its
 * items, and per-item binding is inherited from DataAwareViewRenderer.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.application.zomato.district.R
import com.zomato.restaurantkit.databinding.ReviewHighlightsBindingBase
import com.zomato.restaurantkit.newRestaurant.models.RestaurantReviewHighlightsData
import com.zomato.restaurantkit.newRestaurant.v14respage.interaction.RestaurantInteractionListener
import com.zomato.restaurantkit.newRestaurant.viewmodel.ReviewHighlightsViewModel
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer

class ReviewHighlightsViewRenderer(
    restaurantInteractionListener: RestaurantInteractionListener
) : DataAwareViewRenderer<RestaurantReviewHighlightsData, BindingViewHolder<ReviewHighlightsBindingBase, ReviewHighlightsViewModel>>(
    RestaurantReviewHighlightsData::class.java
) {

    /**
     * Kept as a property so that every view model built in createViewHolder receives the same
     * listener.
     */
    val interactionListener = restaurantInteractionListener

    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<ReviewHighlightsBindingBase, ReviewHighlightsViewModel> {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_res_review_highlights, parent, false)
        val viewModel = ReviewHighlightsViewModel(
            interactionListener    )
        // The cast requires the layout's generated binding to be ReviewHighlightsBindingBase.
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView) as ReviewHighlightsBindingBase
        binding.viewModel = viewModel
        // This holder is built with the root view passed explicitly as well as the binding and the
        // view model.
        return BindingViewHolder(itemView, binding, viewModel)
    }

}
