/*
 * List item carrying an optional list of UserActionButton entries for the universal adapter.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import com.zomato.restaurantkit.newRestaurant.v14respage.models.UserActionButton
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ItemRestaurantInfoBarData(val buttons: List<UserActionButton>?) : UniversalRvData
