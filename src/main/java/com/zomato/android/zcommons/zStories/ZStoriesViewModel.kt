package com.zomato.android.zcommons.zStories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Fetches one page of stories at a time for the stories screen and its pages; a new fetch cancels
 * the one still running so an older answer cannot overwrite a newer one.
 */
class ZStoriesViewModel(
    private val dataSource: StoryDataSource = ZStoriesDataFetcher()
) : ViewModel() {

    val resourceLiveData: MutableLiveData<Resource<ZStoriesResponseData>> = MutableLiveData()

    private var fetchJob: Job? = null

    fun fetchStories(
        tag: String,
        postBody: String?,
        metaDataMap: Map<String, Any>?,
        apiCallActionData: ApiCallActionData?
    ) {
        fetchJob?.cancel()
        resourceLiveData.value = Resource.loading()
        fetchJob = viewModelScope.launch {
            val result = try {
                dataSource.fetchStories(tag, postBody, metaDataMap, apiCallActionData)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                Resource.error(e.message)
            }
            resourceLiveData.value = result
        }
    }
}
