package com.zomato.walletkit.giftCard.purchaseFlow.api

import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCustomisationApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardLandingPageData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderHistoryApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderSummaryApiData
import com.zomato.walletkit.giftCard.purchaseFlow.repo.GiftCardLandingPageRequest
import com.zomato.walletkit.giftCard.purchaseFlow.repo.GiftCardOrderDetailRequest
import com.zomato.walletkit.giftCard.purchaseFlow.repo.GiftCardOrderHistoryRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The gift card pages' endpoints; each url is the service type's endpoint, given by the caller. */
interface GiftCardApiService {
    @POST
    fun getOrderHistory(@Body body: GiftCardOrderHistoryRequest, @Url url: String): Call<GiftCardOrderHistoryApiData>

    @POST
    fun getLandingPage(@Url url: String, @Body body: GiftCardLandingPageRequest): Call<GiftCardLandingPageData?>

    @POST
    fun getOrderSummaryCall(@Url url: String, @Body body: GiftCardOrderDetailRequest): Call<GiftCardOrderSummaryApiData>

    @POST
    suspend fun getOrderSummary(@Url url: String, @Body body: GiftCardOrderDetailRequest): GiftCardOrderSummaryApiData?

    // The customisation page is opened from a deeplink; its query params go as the body.
    @POST
    fun getCustomisation(@Url url: String, @Body deeplinkQueryParams: HashMap<String, String>): Call<GiftCardCustomisationApiData?>
}
