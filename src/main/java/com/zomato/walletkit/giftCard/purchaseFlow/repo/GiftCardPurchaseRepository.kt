/*
 * Fetches gift card landing page, order summary, customisation and order history data through
 * GiftCardApiService, with each URL resolved from serviceType. Results go to four LiveData fields
 * as Resource success or error values. Landing page, order summary and customisation each keep
 * their latest Call, so a new fetch cancels the one in flight. Order history keeps no Call.
 * getOrderSummary suspends and returns the data directly instead of posting it.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.repo

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.walletkit.EndpointUrls
import com.zomato.walletkit.WalletKitEndpointType
import com.zomato.walletkit.giftCard.purchaseFlow.api.GiftCardApiService
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardCustomisationApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardLandingPageData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderHistoryApiData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderSummaryApiData
import retrofit2.Call
import retrofit2.Response

class GiftCardPurchaseRepository(
    private val apiService: GiftCardApiService,
    private val serviceType: String
) :
    GiftCardPurchaseRepo {

    /**
     * These fields are also written by CustomisationApiCallback, and they only ever receive
     * success or error, never a loading state, from this class.
     */
    override val customisationLiveData: MutableLiveData<Resource<GiftCardCustomisationApiData>> = MutableLiveData()
    override val orderSummaryLiveData: MutableLiveData<Resource<GiftCardOrderSummaryApiData>> = MutableLiveData()
    override val landingPageLiveData: MutableLiveData<Resource<GiftCardLandingPageData>> = MutableLiveData()
    override val orderHistoryLiveData: MutableLiveData<Resource<GiftCardOrderHistoryApiData>> = MutableLiveData()
    /**
     * Held only so the next fetch of the same kind can cancel it; null before the first fetch.
     */
    private var customisationCall: Call<GiftCardCustomisationApiData?>? = null
    private var orderSummaryCall: Call<GiftCardOrderSummaryApiData>? = null
    private var landingPageCall : Call<GiftCardLandingPageData?>? = null

    override fun fetchOrderHistory(
        postBackParams: String?,
        source: String?
    ) {
        // A null or empty postBackParams marks a first page: null gives fresh_call 1 and
        // postback_data "", while "abc" gives fresh_call 0 and postback_data "abc".
        val freshCall = if (postBackParams.isNullOrEmpty()) 1 else 0
        val requestBody = GiftCardOrderHistoryRequest(freshCall, postBackParams ?: "", source)
        // The call is not stored, so every fetch runs to completion and the last response to
        // arrive is what orderHistoryLiveData holds.
        apiService.getOrderHistory(requestBody,
            EndpointUrls.getUrl(serviceType,WalletKitEndpointType.ORDER_HISTORY_PAGE_ENDPOINT))
            .enqueue(object : APICallback<GiftCardOrderHistoryApiData>() {
                override fun onFailureImpl(
                    call: Call<GiftCardOrderHistoryApiData?>,
                    t: Throwable
                ) {
                    orderHistoryLiveData.value = Resource.error(t.localizedMessage)
                }

                override fun onResponseImpl(
                    call: Call<GiftCardOrderHistoryApiData?>,
                    response: Response<GiftCardOrderHistoryApiData?>?
                ) {
                    if (response?.body() != null) {
                        orderHistoryLiveData.value =
                            Resource.success(response.body()!!)
                    } else {
                        // A non-2xx reply has a null body, so server errors arrive here as an
                        // error with no message.
                        orderHistoryLiveData.value = Resource.error(null)
                    }
                }
            });
    }

    //region Landing Page
    override fun fetchLandingPage(
        source: String?
    ) {
        // Retrofit reports a cancelled call through its failure path, so whether the old call
        // posts an error depends on how APICallback forwards it.
        landingPageCall?.cancel()
        val url = EndpointUrls.getUrl(serviceType,WalletKitEndpointType.GIFT_CARD_LANDING_PAGE_ENDPOINT)
        val requestBody = GiftCardLandingPageRequest(source)
        // URL comes before the body here, unlike getOrderHistory, which takes the body first.
        landingPageCall = apiService.getLandingPage(
            url,
            requestBody
        )
        landingPageCall?.enqueue(object : APICallback<GiftCardLandingPageData>() {
                override fun onFailureImpl(
                    call: Call<GiftCardLandingPageData?>,
                    t: Throwable
                ) {
                    landingPageLiveData.value = Resource.error(t.localizedMessage)
                }

                override fun onResponseImpl(
                    call: Call<GiftCardLandingPageData?>,
                    response: Response<GiftCardLandingPageData?>?
                ) {
                    if (response?.body() != null) {
                        landingPageLiveData.value =
                            Resource.success(response.body()!!)
                    } else {
                        landingPageLiveData.value = Resource.error(null)
                    }
                }
            })
    }
    //endregion

    //region Order Summary
    override fun fetchOrderSummary(
        orderId: String?,
        source: String?
    ) {
        orderSummaryCall?.cancel()
        // retryCount is left null here, unlike getOrderSummary.
        val requestBody = GiftCardOrderDetailRequest(orderId, source = source)
        orderSummaryCall = apiService.getOrderSummaryCall(
            EndpointUrls.getUrl(serviceType,WalletKitEndpointType.ORDER_SUMMARY_PAGE_ENDPOINT),
            requestBody
        )
        orderSummaryCall?.enqueue(object : APICallback<GiftCardOrderSummaryApiData>() {
            override fun onFailureImpl(
                call: Call<GiftCardOrderSummaryApiData?>,
                t: Throwable
            ) {
                orderSummaryLiveData.value = Resource.error(t.localizedMessage)
            }

            override fun onResponseImpl(
                call: Call<GiftCardOrderSummaryApiData?>,
                response: Response<GiftCardOrderSummaryApiData?>?
            ) {
                if (response?.body() != null) {
                    orderSummaryLiveData.value =
                        Resource.success(response.body()!!)
                } else {
                    orderSummaryLiveData.value = Resource.error(null)
                }
            }
        })
    }
    //endregion

    //region Customisation
    override fun fetchCustomisation(deeplinkQueryParams: HashMap<String, String>) {
        // Same cancel-then-replace pattern as fetchLandingPage; results are posted by
        // CustomisationApiCallback rather than an inline callback.
        customisationCall?.cancel()
        customisationCall = apiService.getCustomisation(
            EndpointUrls.getUrl(serviceType,WalletKitEndpointType.CUSTOMISATION_PAGE_ENDPOINT),
            deeplinkQueryParams
        )
        customisationCall?.enqueue(CustomisationApiCallback(this))
    }


    /**
     * Runs apart from orderSummaryCall, so it neither cancels nor is cancelled by
     * fetchOrderSummary. Nothing here catches exceptions, and a null retryCount is sent as 0.
     */
    override suspend fun getOrderSummary(orderId: String?, retryCount: Int?, source: String?): GiftCardOrderSummaryApiData? {
        val url = EndpointUrls.getUrl(serviceType, WalletKitEndpointType.ORDER_SUMMARY_PAGE_ENDPOINT)
        val body = GiftCardOrderDetailRequest(orderId, retryCount ?: 0, source)
        return apiService.getOrderSummary(url, body)
    }
    //endregion
}
