/*
 * Polls one listing URL with a fixed POST body for the repository's startPolling, using a Retrofit
 * service built for the commons kit tag. Each fetch counts itself, posts a successful body
 * straight to the shared LiveData and returns it to the base poller. The base poller then asks
 * this class for the next delay and whether to go on, and both answers come from the pollingData
 * of the latest response.
 */
package com.zomato.android.zcommons.genericlisting.utils

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.genericlisting.api.GenericListingApi
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.polling.LifecycleAwarePoller
import okhttp3.RequestBody
import java.util.concurrent.TimeUnit

class GenericListingLifecyclePoller(
    commonsKitTag: String,
    private val url: String,
    private val postBody: RequestBody,
    private val pollerResponseLD: MutableLiveData<Resource<GenericListingResponse>>
) : LifecycleAwarePoller<GenericListingResponse>() {

    private var pollCount = 0
    private val genericListingService: GenericListingApi

    init {
        genericListingService = RetrofitHelper.createService(
            GenericListingApi::class.java,
            CommonsKitRegistry.getTag(commonsKitTag)
        )
    }

    override suspend fun fetchData(): GenericListingResponse? {
        val response = genericListingService.pollListing(url, postBody)
        pollCount++
        val data = if (response.raw().isSuccessful) response.body() else null
        data?.let {
            pollerResponseLD.postValue(Resource.success(it))
        }
        return data
    }

    override fun getInterval(response: GenericListingResponse): Long {
        // pollingTime is in seconds, so 4 gives 4000 ms, and a missing value gives 0.
        return TimeUnit.SECONDS.toMillis(
            response?.genericListingResponseData?.pollingData?.pollingTime ?: 0L
        )
    }

    // Polling goes on while the polls made have not passed the server's maximum.
    override fun isPollingActive(response: GenericListingResponse): Boolean {
        // With a maximum of 3, counts 1 to 3 keep polling and 4 ends it; a missing maximum becomes
        // 0, so any count from 1 up ends polling.
        val maxPollCount = response?.genericListingResponseData?.pollingData?.maxPollCount ?: 0
        return pollCount <= maxPollCount
    }
}
