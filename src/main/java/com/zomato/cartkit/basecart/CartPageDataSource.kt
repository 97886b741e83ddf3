package com.zomato.cartkit.basecart

import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.cartkit.genericcartV2.GenericCartDataFetcher
import com.zomato.cartkit.genericcartV2.GenericCartPageResponse
import com.zomato.commons.network.Resource

/**
 * Abstracts where cart page data comes from. The fetch methods answer a Resource whose data callers
 * check for the response type they expect.
 */
interface CartPageDataSource {
    suspend fun fetchCartData(queryParams: Map<String, Any?>): Resource<*>?
    suspend fun fetchCartInfo(cartInfo : Map<String, Any?>?): Resource<GenericCartPageResponse>?
    val pageResponse: GenericCartPageResponse?
    val cartId: String?
    val title: String?
    val location : ZomatoLocation?
    val dataFetcher: GenericCartDataFetcher
}
