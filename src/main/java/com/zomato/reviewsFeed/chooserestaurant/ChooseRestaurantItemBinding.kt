package com.zomato.reviewsFeed.chooserestaurant

import com.zomato.reviewsFeed.chooserestaurant.views.ChooseRestaurantViews

/**
 * The interaction the adapter hands each restaurant row view; it carries the row's view model
 * (the row interaction declares no calls of its own).
 */
class ChooseRestaurantItemBinding(val viewModel: ChooseRestaurantItemViewModel) :
    ChooseRestaurantViews.ChooseRestaurantInteraction
