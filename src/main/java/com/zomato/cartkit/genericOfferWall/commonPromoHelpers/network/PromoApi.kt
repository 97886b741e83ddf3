package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.network

import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.PaymentInfoResponse
import okhttp3.FormBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/** The promo endpoints of the offer wall; each promo's action names its own url. */
interface PromoApi {

    @POST
    suspend fun fetchPaymentInfo(
        @Url url: String,
        @Body body: FormBody
    ): Response<PaymentInfoResponse>
}
