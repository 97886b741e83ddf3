package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import com.zomato.restaurantkit.newRestaurant.v14respage.interaction.RestaurantPageInteractions
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantSectionHeaderRendererData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel

/**
 * A section header row: the binding reads the header as [data] and sends the title's and the
 * disclosure's taps to [callback].
 */
class ResActionViewModel(
    @JvmField val callback: RestaurantPageInteractions,
) : ItemViewModel<RestaurantSectionHeaderRendererData>() {

    @JvmField
    var data: RestaurantSectionHeaderRendererData? = null

    override fun setItem(item: RestaurantSectionHeaderRendererData?) {
        data = item
        notifyChange()
    }
}
