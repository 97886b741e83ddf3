/*
 * Defines the data source for the gift card pages: four fetches that return nothing and publish
 * into the LiveData fields, and one suspend call that hands its result back. Callers can observe
 * before or after fetching, since LiveData replays its latest value to a newly active observer.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.repo

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCustomisationApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardLandingPageData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderHistoryApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderSummaryApiData

/**
 * The gift card purchase pages' server calls: each fetch posts its result to the matching
 * LiveData; getOrderSummary returns it directly for polling.
 */
interface GiftCardPurchaseRepo {
    val customisationLiveData: MutableLiveData<Resource<GiftCardCustomisationApiData>>
    val orderSummaryLiveData: MutableLiveData<Resource<GiftCardOrderSummaryApiData>>
    val landingPageLiveData: MutableLiveData<Resource<GiftCardLandingPageData>>
    val orderHistoryLiveData: MutableLiveData<Resource<GiftCardOrderHistoryApiData>>

    /**
     * postBackParams is the last page's postbackParams, which lets the server return the following
     * page.
     */
    fun fetchOrderHistory(postBackParams: String?, source: String?)

    fun fetchLandingPage(source: String?)

    fun fetchOrderSummary(orderId: String?, source: String?)

    fun fetchCustomisation(deeplinkQueryParams: HashMap<String, String>)

    /**
     * Returns the summary, or null, straight to the suspended caller instead of through
     * orderSummaryLiveData, so a coroutine can call it repeatedly; retryCount goes along with the
     * request.
     */
    suspend fun getOrderSummary(orderId: String?, retryCount: Int?, source: String?): GiftCardOrderSummaryApiData?
}
