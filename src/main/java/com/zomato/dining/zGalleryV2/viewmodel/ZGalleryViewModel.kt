/*
 * Loads gallery tabs from the repository on an IO coroutine and publishes the results through
 * LiveData for the screen to observe. fetchInitData loads every tab, stores the filters, seeds the
 * per-tab photo lists and paging flags, and rebuilds the keyword index. fetchPage then asks for
 * one tab's later page, reusing those filters, and onPageResult appends it to that tab's stored
 * list. Both fetches share fetchJob, so starting one cancels the other if it is still running.
 * fetchInitData should run first, because pages are appended only to lists it has stored.
 */
package com.zomato.dining.zGalleryV2.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.application.zomato.district.R
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.commons.ui.DiningSnippetCurator
import com.zomato.dining.zGalleryV2.data.TabMedia
import com.zomato.dining.zGalleryV2.data.ZGalleryImageData
import com.zomato.dining.zGalleryV2.data.ZGalleryTabResponse
import com.zomato.dining.zGalleryV2.network.repository.GalleryRepository
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.init.logMessage
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Tab data comes from the repository as a flow of Resource values, and each status updates the
 * LiveData fields below.
 */
class ZGalleryViewModel(private val repository: GalleryRepository) : ViewModel() {

    companion object {}

    /**
     * The newest fetch, whether a full load or a page, kept so the next fetch can cancel it.
     */
    private var fetchJob: Job? = null
    /**
     * Filters from the last fetchInitData call that had any, reused by retries and by every page
     * request.
     */
    private var filterParams: LinkedHashMap<String, Any?>? = null
    internal var lastRequestedStart: Int? = null

    val tabResponse = MutableLiveData<ZGalleryTabResponse?>()
    val contentItems = MutableLiveData<UniversalRvData?>()
    /**
     * Tracks the full load only; page loads report through pageLoading, which stays null until the
     * first page result.
     */
    val isLoading = MutableLiveData<Boolean>(false)
    val pageLoading = MutableLiveData<Boolean?>(null)

    val selectedMedia = MutableLiveData<TabMedia?>()

    /**
     * Maps each keyword to one entry per tab: the tab's name and position, and the indices of that
     * tab's photos carrying the keyword. Keywords keep the order in which they were first seen.
     */
    internal val keywordIndex = linkedMapOf<String, ArrayList<Pair<Pair<String, Int>, ArrayList<Int>>>>()

    val trackingInfo = MutableLiveData<ZGalleryTabResponse.TrackingInfoData?>()

    var mediaList: List<TabMedia> = ArrayList()
    /**
     * Per-tab state keyed by tab id: the photo list that pages are appended to, whether more pages
     * exist, and whether a page is in flight.
     */
    internal val photosByTab = hashMapOf<String, ArrayList<ZGalleryImageData>?>()
    internal val hasMoreByTab = hashMapOf<String, Boolean>()
    internal val loadingByTab = hashMapOf<String, Boolean>()

    val overlayEvent = SingleLiveEvent<NitroOverlayData>()

    // The grid position of the photo last picked, where the full photo view opens.
    var currentPosition: Int? = null

    // Params without a value are left out of the request body, as Gson would leave them out.
    private fun withoutNulls(params: Map<String, Any?>?): HashMap<String, Any> {
        val result = HashMap<String, Any>()
        params?.forEach { (key, value) -> if (value != null) result[key] = value }
        return result
    }

    /**
     * Null, empty or blank ids return null without searching; otherwise the first entry of
     * mediaList with that id is returned.
     */
    fun findMediaById(id: String?): TabMedia? {
        if (id.isNullOrEmpty() || id.isBlank()) return null
        return mediaList.firstOrNull { it.id == id }
    }

    fun fetchInitData(filters: HashMap<String, Any?>? = null) {
        filters?.let {
            try {
                // Copying the map keeps later changes to the caller's map out of the stored
                // filters. A null argument leaves the earlier filters in place.
                filterParams = LinkedHashMap<String, Any?>(it)
            } catch (e: Exception) {
                logMessage(e.message ?: ResourceUtils.l(R.string.something_went_wrong_generic))
            }
        }

        val job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                // Null-valued filters are dropped before the request. The flow is collected on the
                // IO dispatcher, so every update uses postValue.
                repository.fetchTabData(withoutNulls(filterParams))
                    .collect { result ->
                        when (result.status) {
                            Resource.Status.LOADING -> {
                                isLoading.postValue(true)
                            }

                            Resource.Status.SUCCESS -> {
                                isLoading.postValue(false)
                                overlayEvent.postValue(CommonsUtils.getEmptyOverlayData())
                                val data = result.data

                                if (data != null) {
                                    // The success event is tracked only when the response has data
                                    // and a tracking provider is set.
                                    atomicProvider
                                        ?.trackingProvider?.let { trackingProvider ->
                                            trackingProvider.trackEventWithDefaults(data, "page_success")
                                        }
                                }

                                // Tabs without an id are skipped. For each other tab, its paging
                                // state is reset, and a missing hasMore counts as false.
                                data?.medias?.forEach { media ->
                                    val id = media.id ?: return@forEach
                                    hasMoreByTab[id] = media.hasMore == true
                                    loadingByTab[id] = false
                                    // Keeps the tab's own list so later pages are appended to it
                                    photosByTab[id] = media.photos as? ArrayList<ZGalleryImageData>
                                }
                                tabResponse.postValue(result.data)

                                // Clearing first stops keywords from an earlier response from
                                // mixing with this one.
                                keywordIndex.clear()
                                result.data?.medias?.let { medias ->
                                    medias.forEachIndexed { mediaIndex, media ->
                                        media.photos?.forEachIndexed { photoIndex, photo ->
                                            photo.keywords?.forEach { keyword ->
                                                val list = keywordIndex.getOrPut(keyword) { arrayListOf() }
                                                // Each keyword holds one entry per tab, matched by the
                                                // tab's position; a later photo from the same tab only adds its
                                                // index. Example: photos 0 and 3 of tab "a" sharing
                                                // a keyword give one entry with indices [0, 3].
                                                val existingMedia = list.find { it.first.second == mediaIndex }
                                                if (existingMedia != null) {
                                                    existingMedia.second.add(photoIndex)
                                                } else {
                                                    // A tab with no name gets no entry for this
                                                    // keyword.
                                                    val middlePart = media.name ?: return@forEach
                                                    list.add(Pair(Pair(middlePart, mediaIndex), arrayListOf(photoIndex)))
                                                }
                                            }
                                        }
                                    }
                                }

                                trackingInfo.postValue(result.data?.trackingInfo)

                                // Content items are posted only when the response has a snippet;
                                // otherwise contentItems keeps its previous value.
                                val snippet = result.data?.snippet
                                if (snippet != null) {
                                    val items = DiningSnippetCurator.convertSnippetListTo(listOf(snippet))
                                    contentItems.postValue(CollectionHelper.wrapRvData(0, items))
                                }
                            }

                            Resource.Status.ERROR -> {
                                isLoading.postValue(false)
                                // The retry action calls fetchInitData with no filters, so the
                                // stored filterParams are sent again.
                                overlayEvent.postValue(
                                    CommonsUtils.getRetryOverlayData { fetchInitData() })
                            }
                        }
                    }

        }
        // The new job is launched before the old one is cancelled, and only a still-active job is
        // cancelled.
        if (fetchJob != null && fetchJob?.isActive == true) fetchJob?.cancel()
        fetchJob = job
    }

    fun fetchPage(start: Int, tabId: String?) {
        // category and start always win over stored filters with the same keys. Example: filters
        // {start=0, sort=x} with fetchPage(20, "a") send start=20, category=a, sort=x.
        val params = hashMapOf<String, Any?>(
            "category" to (tabId ?: ""),
            "start" to start
        )

        filterParams?.forEach { (key, value) ->
            if (!params.containsKey(key)) {
                params[key] = value
            }
        }

        val job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // The tab is marked loading as soon as the coroutine starts, before the flow emits
            // anything.
            if (tabId != null) loadingByTab[tabId] = true
            repository.fetchTabData(withoutNulls(params)).collect {
                onPageResult(it, tabId)
            }
        }
        if (fetchJob != null && fetchJob?.isActive == true) fetchJob?.cancel()
        fetchJob = job
    }

    /**
     * Merges one page into the tab it was requested for. Only the response's media whose id equals
     * tabId is used; the others are ignored.
     */
    fun onPageResult(collectedResult: Resource<ZGalleryTabResponse>, tabId: String?) {
        when (collectedResult.status) {
            Resource.Status.SUCCESS -> {
                pageLoading.postValue(false)
                val incomingMedia = collectedResult.data?.medias?.firstOrNull { it.id == tabId }
                if (incomingMedia != null) {
                    incomingMedia.id?.let { id -> hasMoreByTab[id] = incomingMedia.hasMore == true }
                    // The page's photos are appended only when fetchInitData has stored a list for
                    // this tab. selectedMedia then receives the incoming media, whose photos hold
                    // just this page.
                    photosByTab[tabId]?.addAll(incomingMedia.photos ?: emptyList())
                    selectedMedia.postValue(incomingMedia)
                }
                // The loading flag is cleared on success even when the response has no matching
                // tab.
                if (tabId != null) loadingByTab[tabId] = false
            }

            Resource.Status.LOADING -> {
                pageLoading.postValue(true)
                if (tabId != null) loadingByTab[tabId] = true
            }

            Resource.Status.ERROR -> {
                pageLoading.postValue(false)
                if (tabId != null) loadingByTab[tabId] = false
            }
        }
    }

    /**
     * Builds a ZGalleryViewModel with the given repository for any requested class assignable from
     * it; any other class throws.
     */
    class ViewModelFactory(private val repository: GalleryRepository) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ZGalleryViewModel::class.java)) {
                return ZGalleryViewModel(repository) as T
            }

            throw IllegalArgumentException("Unknown Class Name!")
        }
    }

    /**
     * Handles uncaught failures in both fetch coroutines by logging them, so they do not reach the
     * thread's default handler. Cancellation, such as a fetch replaced by a newer one, is not
     * logged.
     */
    class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception !is CancellationException) exception.logException()
        }
    }

    /**
     * Combined with Dispatchers.IO in both launches.
     */
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler)
}
