/*
 * Spacer row model that reports recycler view type 1005.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.editorialreview.models

import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract

class EditorialSpacerData(height: Int) : RecyclerMvvmContract {

    override fun getType() = 1005
}
