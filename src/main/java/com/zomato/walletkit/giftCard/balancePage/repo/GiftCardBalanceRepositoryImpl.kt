/*
 * Runs the balance and claim requests for gift cards and exposes each outcome as a LiveData of
 * Resource. Each fetch cancels its earlier call, posts loading, copies the caller's query map and
 * enqueues a Retrofit call to the service's base URL plus a fixed path. GiftCardBalanceCallback
 * maps balance replies, writing back into balanceResult and reading the status strings held here.
 * An inline callback maps claim replies by the same rules.
 */
package com.zomato.walletkit.giftCard.balancePage.repo

import androidx.lifecycle.MutableLiveData

import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.walletkit.giftCard.balancePage.api.GiftCardBalanceApi
import com.zomato.walletkit.giftCard.balancePage.data.GiftCardBalanceApiData
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseWrapper

import retrofit2.Call
import retrofit2.Response

internal class GiftCardBalanceRepositoryImpl(private val apiService: GiftCardBalanceApi, serviceType: String) : GiftCardBalanceRepository {

    /**
     * Internal rather than private because GiftCardBalanceCallback sets it from outside this
     * class.
     */
    internal val balanceResult = MutableLiveData<Resource<GiftCardBalanceApiData>>()
    private val claimResult = MutableLiveData<Resource<GiftCardClaimResponseWrapper>>()
    private val baseUrl = NetworkConfigHolder.getBaseUrl(serviceType)
    private val balancePath = "gw/gift-cards/landing-page"
    private val claimPath = "gw/gift-cards/claim-page"

    private var balanceCall: Call<GiftCardBalanceApiData>? = null
    private var claimCall: Call<GiftCardClaimResponseWrapper>? = null

    internal val successStatus = "success"

    internal val failureStatus = "failure"


    /**
     * Returns a fresh map with the same entries, so later edits to the caller's map cannot change
     * a query already sent; e.g. {id=7} yields a new {id=7} and null yields {}.
     */
    private fun copyMap(inputMap: HashMap<String, String>?): HashMap<String, String> {
        val copiedMap = HashMap<String, String>()
        inputMap?.let {
            for ((key, value) in inputMap) {
                copiedMap[key] = value
            }
        }
        return copiedMap
    }

    override fun fetchBalance(queryMap: HashMap<String, String>?) {
        // Cancelling the previous call keeps balanceCall pointing at a single live request.
        balanceCall?.cancel()
        balanceResult.setValue(Resource.ResourceFactory.loading())
        // Joined with no separator, so the base URL must end with a slash for the path to come out
        // right.
        val url = baseUrl + balancePath
        val queryParams = copyMap(queryMap)

        balanceCall = apiService.getBalancePage(url, queryParams)
        balanceCall?.enqueue(GiftCardBalanceCallback(this))
    }

    override fun getBalanceResult(): MutableLiveData<Resource<GiftCardBalanceApiData>> {
        return balanceResult
    }

    override fun getClaimResult(): MutableLiveData<Resource<GiftCardClaimResponseWrapper>> {
        return claimResult
    }

    override fun claimGiftCard(queryMap: HashMap<String, String>?) {
        claimCall?.cancel()
        // Loading is set before the call starts, and LiveData allows setValue only on the main
        // thread, so this method must be called from it.
        claimResult.setValue(Resource.ResourceFactory.loading())
        val url = baseUrl + claimPath
        val queryParams = copyMap(queryMap)

        claimCall = apiService.getClaimPage(url, queryParams)
        claimCall?.enqueue(object : APICallback<GiftCardClaimResponseWrapper>() {
            override fun onResponseImpl(call: Call<GiftCardClaimResponseWrapper>, response: Response<GiftCardClaimResponseWrapper>?) {
                val data = response?.body()
                if (data != null) {
                    when (data.status) {
                        successStatus -> {
                            claimResult.setValue(Resource.ResourceFactory.success(data))
                        }
                        failureStatus -> {
                            claimResult.setValue(Resource.ResourceFactory.error(message = data.message))
                        }
                        else -> {
                            claimResult.setValue(Resource.ResourceFactory.error(message = data.message))
                        }
                    }
                } else {
                    claimResult.setValue(Resource.ResourceFactory.error())
                }
            }

            override fun onFailureImpl(call: Call<GiftCardClaimResponseWrapper>, t: Throwable) {
                claimResult.setValue(Resource.ResourceFactory.error(message = t.localizedMessage))
            }

        })
    }
}
