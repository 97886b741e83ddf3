package com.zomato.restaurantkit.newRestaurant.v14respage.respage.service

import com.library.zomato.commonskit.EditionServices
import com.zomato.commons.network.Resource
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.MasterResApiResponseData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/**
 * Fetches the master data from the url of the page's api call action. Each response, also the
 * empty one of a failed call, is stamped with the tab it was asked for, so the caller can route it
 * to that tab's callback.
 */
class ResDataFetcherImpl(
    private val apiCallActionData: ApiCallActionData?,
    private val service: ResDataService = EditionServices.create(ResDataService::class.java),
) : MasterDataService {

    override suspend fun fetchMasterData(
        queryParams: HashMap<String, String?>,
        tabType: String,
        postbackParams: String?,
        resId: Int,
    ): Resource<MasterResApiResponseData> {
        val body = HashMap<String, Any>()
        apiCallActionData?.additionalPayload?.let { body.putAll(it) }
        queryParams.forEach { (key, value) -> if (value != null) body[key] = value }
        body["res_id"] = resId
        body["tab_type"] = tabType
        postbackParams?.let { body["postback_params"] = it }
        val url = apiCallActionData?.url ?: DEFAULT_URL
        return try {
            val response = service.fetchMasterData(url, body)
            val data = response.body()
            if (response.isSuccessful && data != null) {
                data.setSelectedTabId(tabType)
                Resource.success(data)
            } else {
                Resource.error<MasterResApiResponseData>(response.message(), failedFor(tabType))
            }
        } catch (e: Exception) {
            Resource.error<MasterResApiResponseData>(e.message, failedFor(tabType))
        }
    }

    private fun failedFor(tabType: String) = MasterResApiResponseData().apply { setSelectedTabId(tabType) }

    companion object {
        const val DEFAULT_URL = "restaurant/master"
    }
}
