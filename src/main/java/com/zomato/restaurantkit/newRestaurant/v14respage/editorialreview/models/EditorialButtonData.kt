package com.zomato.restaurantkit.newRestaurant.v14respage.editorialreview.models

import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract

/**
 * The button row under an editorial review; EditorialButtonViewModel takes it as its item.
 */
class EditorialButtonData : RecyclerMvvmContract {

    override fun getType() = 1006
}
