/*
 * Fetches crystal data from the API and keeps the postback params of the last successful response,
 * sending them with the next request. A successful response that carries an offline_config is also
 * saved to the offline DAO. On a non-success status or any exception, it returns an error resource
 * whose data is the stored response for the deeplink's order, if one is still valid.
 */
package com.application.edition.crystal.repo

import com.application.edition.commons.offline.db.OfflineCrystalDao
import com.application.edition.commons.offline.db.OfflineCrystalResponse
import com.application.edition.crystal.service.CrystalApi
import com.application.edition.network.NetworkUtils2
import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.CrystalRequest
import com.quavaren.snippetregistrykt.protos.CrystalResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import javax.inject.Inject

class CrystalRepository @Inject constructor(
        val service: CrystalApi,
        private val offlineCrystalDao: OfflineCrystalDao
) {

    private var postbackParams: String? = null

    suspend fun fetchCrystalData(url: String, request: CrystalRequest): Resource<CrystalResponse> {
        return try {
            // Sends an empty string on the first call, and also after a success that returned null
            // params.
            val finalRequest = request.copy(postback_params = postbackParams ?: "")
            val response = service.fetchCrystal(url, finalRequest)

            // A null body gives a null status, which takes the error path.
            if (response.body()?.status?.status == Status.STATUS_SUCCESS) {
                // Updated only on success; a failure keeps the previous value.
                postbackParams = response.body()?.postback_params
                val crystalResponse = NetworkUtils2.toResource(response)

                crystalResponse.data?.let { data ->
                    data.offline_config?.let {
                        val offlineData = OfflineCrystalResponse(
                            it.order_id,
                            it.order_type,
                            it.start_timestamp,
                            it.validity_timestamp,
                            data,
                            it.meta_data
                        )
                        offlineCrystalDao.saveOfflineCrystal(offlineData)
                    }
                }

                crystalResponse
            } else {
                getErrorResource(request.deeplink_params)
            }
        } catch (e: Exception) {
            // This also catches exceptions thrown while saving the offline copy, so that turns a
            // successful fetch into the error result.
            getErrorResource(request.deeplink_params)
        }
    }

    suspend fun getOfflineCrystalResponse(deepLinkParams: Map<String, String>) : CrystalResponse?  {
        // Missing keys become empty strings, and the lookup still runs.
        val orderId = deepLinkParams["order_id"] ?: ""
        val orderType = deepLinkParams["order_type"] ?: ""
        // Whole seconds, for example 5,999 ms becomes 5.
        val currentTime = System.currentTimeMillis() / 1000
        val data = offlineCrystalDao.findOfflineCrystal(orderId, orderType, currentTime)
        return data?.crystalResponse
    }

    suspend fun getErrorResource(deepLinkParams: Map<String, String>) : Resource<CrystalResponse> {
        // The data may be null when nothing stored matches.
        return Resource.error(getOfflineCrystalResponse(deepLinkParams), ResourceUtils.getString(R.string.something_went_wrong))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
