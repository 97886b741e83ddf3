package com.zomato.cartkit.basecart

import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.cartkit.genericcartV2.GenericCartDataFetcher
import com.zomato.cartkit.genericcartV2.GenericCartPageResponse

/**
 * Abstracts where cart page data comes from. The fetch methods return Any, so callers must check
 * the result's type.
 */
interface CartPageDataSource {
    suspend fun fetchCartData(queryParams: HashMap<String, Any?>): Any
    suspend fun fetchCartInfo(cartInfo : Map<String, Any?>?): Any
    val pageResponse: GenericCartPageResponse?
    val cartId: String?
    val title: String?
    val location : ZomatoLocation?
    val dataFetcher: GenericCartDataFetcher
}
