/*
 * Fetches a selection page on the IO dispatcher and reports the outcome through one shared
 * LiveData instead of a return value. fetchSelection delegates to fetchData, which builds post
 * params from the page data's postBody, calls the API with its url, and posts either success or
 * error. selectionLiveData exposes that same LiveData with a typed cast, so results can only be
 * read by observing it.
 */
package com.zomato.library.locations.search.api

import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.search.SearchParamsHelper
import com.zomato.android.zcommons.utils.ApiRequestHelper
import com.zomato.commons.logging.AppLogger
import com.zomato.commons.network.Resource
import com.zomato.library.locations.search.model.OpenSelectionPageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectionRepositoryImpl(private val selectionPageApi: SelectionPageApi) : SelectionRepository {
    @Suppress("UNCHECKED_CAST") override fun selectionLiveData() = liveData as androidx.lifecycle.LiveData<Resource<com.zomato.library.locations.search.model.SelectionPageData>>
    override suspend fun fetchSelection(openSelectionPageData: OpenSelectionPageData?) = fetchData(openSelectionPageData)
    /**
     * Holds untyped Resource values so that both success bodies and Resource.error<Any>() can be
     * posted; postValue is used because fetchData runs off the main thread.
     */
    val liveData = MutableLiveData<Resource<*>>()

    suspend fun fetchData(openSelectionPageData: OpenSelectionPageData?) {
        withContext(Dispatchers.IO) {
            try {
                val postParams: HashMap<String, Any?> = HashMap()
                // Runs before the null check, so a null page data still passes a null postBody
                // here.
                val bodyJson = ApiRequestHelper.parseParamsJson(openSelectionPageData?.postBody, "Zomato", null)
                SearchParamsHelper.mergeParams(postParams, bodyJson)
                val url = openSelectionPageData?.url
                if (openSelectionPageData == null || url == null) {
                    liveData.postValue(Resource.error<Any>())
                    return@withContext
                }

                val response = selectionPageApi.fetchSelectionPage(url, postParams)
                // A non-2xx response posts an error; a successful response is posted as success.
                if (!response.isSuccessful) {
                    liveData.postValue(Resource.error<Any>())
                    return@withContext
                }
                liveData.postValue(Resource.success(response.body()))
            } catch (e: Exception) {
                AppLogger.logException(e)
                liveData.postValue(Resource.error<Any>(e.localizedMessage))
            }
        }
    }
}
