package com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The activity hosting a restaurant page tab: it shows the tab's rows and bottom button. */
interface RestaurantPageListener {
    fun setItemsWithButton(list: List<UniversalRvData>, buttonData: ButtonData?)
}
