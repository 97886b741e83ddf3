/*
 * View holder for a restaurant review item; it binds RestaurantReviewData through a
 * ReviewSnippetViewModel and adds nothing beyond ItemViewHolder.
 */
package com.zomato.restaurantkit.newRestaurant.recyclerview.viewholders;

import androidx.databinding.ViewDataBinding;

import com.zomato.restaurantkit.newRestaurant.models.RestaurantReviewData;
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ReviewSnippetViewModel;
import com.zomato.ui.atomiclib.utils.rv.ItemViewHolder;

public class RestaurantReviewViewHolder extends ItemViewHolder<RestaurantReviewData, ReviewSnippetViewModel> {
    public RestaurantReviewViewHolder(ViewDataBinding binding, ReviewSnippetViewModel viewModel) {
        super(binding, viewModel);
    }
}
