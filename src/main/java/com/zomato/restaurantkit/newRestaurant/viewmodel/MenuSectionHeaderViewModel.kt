package com.zomato.restaurantkit.newRestaurant.viewmodel

import androidx.databinding.BaseObservable

/** The view model of a menu section's header row; its binding observes it for changes. */
class MenuSectionHeaderViewModel : BaseObservable()
