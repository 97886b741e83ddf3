package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import java.io.Serializable

/**
 * A "recommended by" row: the names shown, read one by one through [ItemRecommendedByVM.itemAt].
 */
class ItemRecommendedByData(val list: List<String>?) : Serializable
