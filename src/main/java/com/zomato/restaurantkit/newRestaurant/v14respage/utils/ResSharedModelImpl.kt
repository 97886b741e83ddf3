/*
 * Shared restaurant-page model that fetches master data per tab and publishes it. loadTab cancels
 * any earlier job for that tab and launches an IO coroutine that posts loading and calls
 * fetchMasterData with the query, tab type, stored postback params and resId. It then switches to
 * Main to store the new postback params, set masterDataLiveData to success or error, and notify
 * the matching callback. tabJobs keeps the latest job and callback for each tab type.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.MasterResApiResponseData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.service.MasterDataService
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.MasterDataCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResSharedModelImpl(
    val resInitModel: ResInitModel?,
    val masterService: MasterDataService?,
    val scope: CoroutineScope?,
) : TabFilter {

    /**
     * This value is taken from each response and sent with the next fetch; a response without data
     * resets it to null.
     */
    var masterPostbackParams: String? = null

    private val tabJobs = HashMap<String?, Pair<Job?, MasterDataCallback?>>()

    companion object {
        const val defaultIndex = 0
        const val postDelayMillis: Long = 100L
    }


    val masterDataLiveData = MutableLiveData<Resource<MasterResApiResponseData>>()

    init {
        // REVIEW and MENU flows need no extra setup
        when (resInitModel?.flow) {
            ResInitModel.Flow.REVIEW -> Unit
            ResInitModel.Flow.MENU -> Unit
            else -> Unit
        }
    }

    val exceptionHandler = ExceptionHandler(this)


    override fun loadTab(qParams: HashMap<String, String?>, callback: MasterDataCallback?,tabType:String): Boolean {
        // Cancelling the previous job for the same tab stops its fetch from continuing alongside
        // the new one.
        tabJobs[tabType]?.first?.cancel()
        // If fetchMasterData throws, exceptionHandler only prints the error, so no callback runs
        // and the live data stays at loading.
        val job = scope?.launch(exceptionHandler + Dispatchers.IO) {
            masterDataLiveData.postValue(Resource.loading())
            val networkResponse: Resource<MasterResApiResponseData>? =
                masterService?.fetchMasterData(
                    qParams,
                    tabType,
                    masterPostbackParams,
                    resInitModel?.resId ?: 0
                )
            scope?.launch(Dispatchers.Main) {
                val tabId = networkResponse?.data?.selectedTabId
                // The callback is looked up by the response's selectedTabId, not by tabType, and
                // is null if no registered tab matches.
                val mDataCallback = tabJobs[tabId]?.second
                masterPostbackParams = networkResponse?.data?.masterPostbackParams
                if (networkResponse?.status == Resource.Status.SUCCESS && networkResponse.data != null) {
                    // Observers of masterDataLiveData see the success 100 ms before the tab
                    // callback receives the same data.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            mDataCallback?.onSuccess(networkResponse.data)
                        }, postDelayMillis
                    )
                    masterDataLiveData.value = Resource.success(networkResponse.data!!)
                } else {
                    mDataCallback?.onFailure(null)
                    masterDataLiveData.value = Resource.error()
                }
            }


        }
        tabJobs[tabType] = Pair(job, callback)
        tabJobs[tabType]?.first?.start()
        return true
    }
}
