/*
 * Wraps one ZPhotoDetails as a recycler list item whose getType always returns the fixed constant
 * 561.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails

class PhotoItem(val photoDetails: ZPhotoDetails) : RecyclerMvvmContract {
    override fun getType(): Int = 561

    companion object
}
