package com.zomato.restaurantkit.newRestaurant.v14respage.respage.service

import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.MasterResApiResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The restaurant page's master data call; the url comes with the page's api call action.
 */
interface ResDataService {
    @POST
    suspend fun fetchMasterData(
        @Url url: String,
        @Body body: HashMap<String, Any>,
    ): Response<MasterResApiResponseData>
}
