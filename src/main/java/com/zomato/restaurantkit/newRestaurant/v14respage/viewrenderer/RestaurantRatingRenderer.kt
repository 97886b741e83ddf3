/*
 * Creates and rebinds holders for the restaurant rating row. createViewHolder inflates
 * item_res_rating, attaches a RestaurantRatingViewModel built with the page's interaction
 * listener, and hooks the rating bar to a TapToRateHandler. bindWithPayloads runs the base bind
 * and then binds the holder again with the first payload.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.restaurantkit.databinding.RatingButtonsBinding
import com.zomato.restaurantkit.newRestaurant.v14respage.interaction.RestaurantInteractionListener
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantRatingRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.RestaurantRatingViewModel
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer

class RestaurantRatingRenderer(val interactionListener: RestaurantInteractionListener) : DataAwareViewRenderer<RestaurantRatingRendererData, BindingViewHolder<RatingButtonsBinding, RestaurantRatingViewModel>>(RestaurantRatingRendererData::class.java) {
    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<RatingButtonsBinding, RestaurantRatingViewModel> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_res_rating, parent, false);
        val binding : RatingButtonsBinding = RatingButtonsBinding.bind(view);
        // The view model receives interactionListener, so actions it raises go to the page
        // listener given to this renderer.
        val viewModel: RestaurantRatingViewModel = RestaurantRatingViewModel(interactionListener);
        // A tapped star is reported to the page as a tap-to-rate action.
        binding.ratingBar.onRatingChangeListener = TapToRateHandler(this)
        binding.setViewModel(viewModel);
        return BindingViewHolder<RatingButtonsBinding, RestaurantRatingViewModel>(binding, viewModel);
    }

    /**
     * After the base bind, the holder is bound with payloads[0] cast to
     * RestaurantRatingRendererData. A payload of any other type becomes null through the safe
     * cast, and that null is passed to bind.
     */
    override fun bindWithPayloads(data: RestaurantRatingRendererData, holder: BindingViewHolder<RatingButtonsBinding, RestaurantRatingViewModel>?, payloads: List<Any>) {
        super.bindWithPayloads(data, holder, payloads)
        (holder as? BindingViewHolder<*, *> )?.bind(AndroidUtils.getOrNull(0, payloads) as? RestaurantRatingRendererData)
    }

}
