package com.zomato.walletkit.giftCard.balancePage.api

import com.zomato.walletkit.giftCard.balancePage.data.GiftCardBalanceApiData
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseWrapper
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The balance and claim pages; each url is the service's endpoint, given by the caller. */
interface GiftCardBalanceApi {
    @POST
    fun getBalancePage(@Url url: String, @Body queryParams: HashMap<String, String>): Call<GiftCardBalanceApiData>

    @POST
    fun getClaimPage(@Url url: String, @Body queryParams: HashMap<String, String>): Call<GiftCardClaimResponseWrapper>
}
