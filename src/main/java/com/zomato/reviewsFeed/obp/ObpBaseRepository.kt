package com.zomato.reviewsFeed.obp

import androidx.lifecycle.MutableLiveData

import com.zomato.commons.network.Resource
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.NewRestaurant
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ObpBaseRepository(val obpPageApiService: ObpPageApiService) {
    /**
     * Holds the latest load result; ObpViewModel maps it into list items.
     */
    val resultLiveData = MutableLiveData<Resource<NewRestaurant>>()

    /**
     * Loads one tab. Loading is posted first, then the response, or an error for a failed call or
     * an empty body (the view model shows the no-content view for both).
     */
    fun fetchTabItems(tabId: String, resId: Int?) {
        resultLiveData.postValue(Resource.loading())
        obpPageApiService.fetchTabItems(tabId, resId).enqueue(object : Callback<NewRestaurant?> {
            override fun onResponse(call: Call<NewRestaurant?>, response: Response<NewRestaurant?>) {
                val body = response.body()
                resultLiveData.postValue(
                    if (response.isSuccessful && body != null) Resource.success(body) else Resource.error()
                )
            }

            override fun onFailure(call: Call<NewRestaurant?>, t: Throwable) {
                resultLiveData.postValue(Resource.error(t.message))
            }
        })
    }
}
