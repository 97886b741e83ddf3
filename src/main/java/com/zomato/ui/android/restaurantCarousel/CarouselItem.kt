/*
 * Defines the contract for one photo carousel item: the data a CarouselViewHolder binds, plus
 * lifecycle hooks. Being an Observable lets bound views react to property changes.
 */
package com.zomato.ui.android.restaurantCarousel

import androidx.databinding.Observable
import com.zomato.restaurantkit.newRestaurant.adapters.PhotoCarouselAdapter
import com.zomato.restaurantkit.newRestaurant.viewmodel.PhotoItemViewModel
import com.zomato.ui.android.viewInterface.ItemDataAccess
import com.zomato.ui.atomiclib.utils.rv.ViewHolderBindable

interface CarouselItem : ItemDataAccess, ViewHolderBindable<CarouselViewHolder>, Observable {
    val adapter: PhotoCarouselAdapter
    val photoItemViewModel: PhotoItemViewModel
    val index: Int
    val viewType: Int
    val imageUrl: String?
    val title: String
    val description: String
    val label: String
    val radius: Int
    val topMargin: Int
    val isHighlighted: Boolean
    val deeplink: String
    val isVisible: Boolean
    val isSelected: Boolean
    val count2get3: Int
    fun getSpanCount(): Int
    fun getMaxLines(): Int
    val subtitle: String?
    fun refresh()
    fun rebind()
    fun getAspectRatio(): Float
    /**
     * The interface sets no order among dispose, clearState, refresh and rebind; implementations
     * decide.
     */
    fun dispose()
    val bgColor2: Int
    val isEnabled: Boolean
    fun clearState()
}
