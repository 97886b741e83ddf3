/*
 * Creates holders for the rating histogram row. Each holder inflates item_res_rating_histogram,
 * wraps the view in a RatingHistogramBinding, and pairs it with its own
 * ResRatingHistogramViewModel inside a BindingViewHolder. No bind method is overridden here, so
 * binding ResRatingHistogramData to the holder is left to DataAwareViewRenderer.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.restaurantkit.databinding.RatingHistogramBinding
import com.zomato.restaurantkit.newRestaurant.v14respage.interaction.RestaurantInteractionListener
import com.zomato.restaurantkit.newRestaurant.viewmodel.ResRatingHistogramData
import com.zomato.restaurantkit.newRestaurant.viewmodel.ResRatingHistogramViewModel
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer

class RatingHistogramRenderer(restaurantInteractionListener: RestaurantInteractionListener) :
    DataAwareViewRenderer<ResRatingHistogramData, BindingViewHolder<RatingHistogramBinding, ResRatingHistogramViewModel>>(ResRatingHistogramData::class.java) {

    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<RatingHistogramBinding, ResRatingHistogramViewModel> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_res_rating_histogram, parent, false)
        val binding: RatingHistogramBinding = RatingHistogramBinding.bind(view)
        // A new view model is made per holder, so rows never share histogram state.
        val viewModel = ResRatingHistogramViewModel()
        // The view model is attached to the binding before the holder is returned, so the layout
        // reads from it from the first bind.
        binding.setViewModel(viewModel)
        return BindingViewHolder<RatingHistogramBinding, ResRatingHistogramViewModel>(
            binding,
            viewModel
        )
    }
}
