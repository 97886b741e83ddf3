package com.zomato.reviewsFeed.obp

import androidx.lifecycle.MutableLiveData

import com.zomato.commons.network.Resource
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.NewRestaurant

class ObpBaseRepository(val obpPageApiService: ObpPageApiService) {
    /**
     * Holds the latest load result; ObpViewModel maps it into list items.
     */
    val resultLiveData = MutableLiveData<Resource<NewRestaurant>>()
}
