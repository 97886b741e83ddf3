/*
 * Builds rating-streak rows for ResRatingStreakData: each new holder inflates the streak layout,
 * binds it with RatingStreakBinding and gets a fresh ResRatingStreakViewModel, so rows never share
 * a view model.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.restaurantkit.databinding.RatingStreakBinding
import com.zomato.restaurantkit.newRestaurant.viewmodel.ResRatingStreakData
import com.zomato.restaurantkit.newRestaurant.viewmodel.ResRatingStreakViewModel
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.DataAwareViewRenderer

class RatingStreakItemVR : DataAwareViewRenderer<ResRatingStreakData, BindingViewHolder<RatingStreakBinding, ResRatingStreakViewModel>>(ResRatingStreakData::class.java) {
    override fun createViewHolder(parent: ViewGroup): BindingViewHolder<RatingStreakBinding, ResRatingStreakViewModel> {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_res_rating_streak, parent, false)
        val binding = RatingStreakBinding.bind(v)
        val vm = ResRatingStreakViewModel()
        // The view model is set before the holder is built, so the layout's binding expressions
        // and the BindingViewHolder refer to the same instance.
        binding.viewModel = vm
        return BindingViewHolder(binding, vm)
    }
}
