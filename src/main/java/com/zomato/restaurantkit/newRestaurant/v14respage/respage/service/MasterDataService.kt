package com.zomato.restaurantkit.newRestaurant.v14respage.respage.service

import com.zomato.commons.network.Resource
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.MasterResApiResponseData

/**
 * Loads one tab of the restaurant page's master data. The postback params of the previous
 * response go back with the next request, so the server can continue where it left off.
 */
interface MasterDataService {
    suspend fun fetchMasterData(
        queryParams: HashMap<String, String?>,
        tabType: String,
        postbackParams: String?,
        resId: Int,
    ): Resource<MasterResApiResponseData>
}
