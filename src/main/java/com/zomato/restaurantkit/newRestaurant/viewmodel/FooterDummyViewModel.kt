package com.zomato.restaurantkit.newRestaurant.viewmodel

import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/** The brand footer row shows a fixed layout, so its view model binds nothing. */
class FooterDummyViewModel : ItemViewModel<Any>() {
    override fun setItem(item: Any?) {}
}
