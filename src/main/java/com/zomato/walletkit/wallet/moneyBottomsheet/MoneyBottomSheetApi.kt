/*
 * Declares one suspending call that returns the money bottom sheet's page data in a Response.
 */
package com.zomato.walletkit.wallet.moneyBottomsheet

import retrofit2.Response

interface MoneyBottomSheetApi {

    suspend fun fetchPageData(requestData: HashMap<String, @JvmSuppressWildcards Any>): Response<ZMoneyBottomSheetPageData>

}
