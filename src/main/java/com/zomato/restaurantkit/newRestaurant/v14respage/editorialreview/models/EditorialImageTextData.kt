/*
 * Recycler row model whose only behavior is reporting view type 1020.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.editorialreview.models

import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract

class EditorialImageTextData(imageUrl: String, text: String) : RecyclerMvvmContract {
    override fun getType() = 1020

}
