package com.jalmevel.dining.stories.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.jalmevel.dining.stories.repo.StoriesRepositoryProvider
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.android.zcommons.zStories.data.HeaderData
import com.zomato.android.zcommons.zStories.data.ZStoriesCollectionData
import com.zomato.commons.network.Resource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The stories page's view model: loads the first page of story collections, then earlier or
 * later pages as the user nears either end, and publishes each page, the header and the overlay.
 */
class EdStoriesViewModel(private val repository: StoriesRepositoryProvider) : ViewModel() {

    /** Where a loaded page goes: the first page, after the loaded ones, or before them. */
    enum class RequestType {
        INITIAL,
        LOAD_MORE,
        LOAD_PREVIOUS
    }

    class ViewModelFactory(private val repository: StoriesRepositoryProvider) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(EdStoriesViewModel::class.java)) {
                return EdStoriesViewModel(repository) as T
            }
            throw IllegalArgumentException("Unknown Class Name!")
        }
    }

    /** The collections of the last loaded page only; the page appends or prepends them itself. */
    val storiesData = MutableLiveData<List<ZStoriesCollectionData>?>()
    val headerData = MutableLiveData<HeaderData?>()
    val overlayData = MutableLiveData<NitroOverlayData>()

    var requestType: RequestType = RequestType.INITIAL
    var currentPosition: Int = 0
    var hasNextPage: Boolean = false
    var hasPreviousPage: Boolean = false
    var lastRequestMap: HashMap<String, Any> = hashMapOf()
        private set

    // The server's paging state, sent back with the next page request
    private var postBody: String? = null
    private var isLoading = false

    fun fetchStories(map: HashMap<String, Any>) {
        requestType = RequestType.INITIAL
        postBody = null
        overlayData.value = CommonsUtils.getProgressOverlayData()
        fetchStoryDetails(map)
    }

    /** Asks for the page [requestType] names; ignored while a page is still loading. */
    fun requestStories(map: HashMap<String, Any>) {
        if (isLoading) return
        val body = HashMap(map)
        postBody?.let { body["post_body"] = it }
        fetchStoryDetails(body)
    }

    fun fetchStoryDetails(map: HashMap<String, Any>) {
        lastRequestMap = map
        isLoading = true
        viewModelScope.launch(CoroutineErrorHandler(CoroutineExceptionHandler.Key, this)) {
            val result = try {
                repository.fetchStoryDetails(map)
            } finally {
                isLoading = false
            }
            val response = result.data?.takeIf { it.status == "success" }?.storyDetailsResponse
            if (result.status != Resource.Status.SUCCESS || response == null) {
                overlayData.postValue(CommonsUtils.getRetryOverlayData { fetchStoryDetails(map) })
                return@launch
            }
            hasNextPage = response.hasMore ?: false
            hasPreviousPage = response.hasPrevious ?: false
            postBody = response.postBodyParams ?: postBody
            if (requestType == RequestType.INITIAL) headerData.postValue(response.header)
            overlayData.postValue(CommonsUtils.getEmptyOverlayData())
            storiesData.postValue(response.storyCollections)
        }
    }
}
