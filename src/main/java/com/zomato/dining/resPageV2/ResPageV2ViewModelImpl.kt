/*
 * Loads a restaurant page from ResPageRawRepository and publishes its parts (list items, header,
 * tabs, bottom container, blockers, overlays and shimmer) as LiveData for the page to observe.
 * Each of loadData, fetchPageData and fetchMoreSnippets sets requestType and then calls loadPage,
 * which cancels any running fetch and starts a new one on the IO dispatcher. A NORMAL response
 * replaces the whole page state. A LOAD_MORE response only posts the next batch of list items.
 * Paging continues through postBackParams and hasMore, which every successful response overwrites,
 * and bookmark changes arrive through BookmarkObserver.
 */
package com.zomato.dining.resPageV2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.bookmark.BookmarkCallback
import com.zomato.android.zcommons.bookmark.BookmarkCallbackRegistry
import com.zomato.android.zcommons.bookmark.BookmarkHelper
import com.zomato.android.zcommons.bookmark.BookmarkObserver
import com.zomato.android.zcommons.bookmark.data.BookmarkResponseData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.android.zcommons.zStories.StoriesPageContentHelper
import com.zomato.android.zcommons.zStories.ZStoriesDataFetcher
import com.zomato.android.zcommons.zStories.data.OpenStoryClickActionData
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.dining.commons.ui.DiningSnippetCurator
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.applyDimension
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Open so a subclass can change how a response becomes list items by overriding buildRvItems.
 * Every other override is final.
 */
open class ResPageV2ViewModelImpl(private val repo: ResPageRawRepository) : ViewModel(), CoroutineScope, PageLoader,
    BookmarkObserver {

    /**
     * The running page fetch. It is kept so that a new loadPage call can cancel it before starting
     * its own.
     */
    private var fetchJob: Job? = null
    private var pendingFetch: Boolean = false
    /**
     * Copied from the latest successful response and treated as false when the response omits it.
     * It is exposed through hasMoreData.
     */
    private var hasMore: Boolean = false
    /**
     * The params of the latest loadPage call. loadData reuses them, and so does the retry overlay
     * posted by ExceptionHandler.
     */
    private var fetchParams: Map<String, String>? = null

    val pageConfig = MutableLiveData<PageUIConfig>()
    val rvItems = MutableLiveData<List<UniversalRvData>>()
    val header = MutableLiveData<ResPageV2Header?>()
    val headerData = MutableLiveData<ResPageV2HeaderData?>()
    /**
     * The header's single snippet, curated into list items. It is replaced on every NORMAL load
     * and set to null when the response has no header snippet.
     */
    var headerSnippets: ArrayList<UniversalRvData>? = null
    // Curated snippets shown under the header's sticky banner; the header observer renders the first.
    var stickyBannerSnippets: List<UniversalRvData>? = null
    // Whether the logo footer under the list stays hidden (the page response's "hide_footer").
    var hideFooter: Boolean = false
    val bottomContainer = MutableLiveData<BottomContainer?>()
    val shimmerVisibility = SingleLiveEvent<Boolean>()
    val overlayState = SingleLiveEvent<NitroOverlayData?>()
    /**
     * Holds the bookmarked flag and, only for a "collection" bookmark response, that response's
     * success actions.
     */
    val bookmarkState = MutableLiveData<Pair<Boolean, List<ActionItemData>?>>()
    val tabSnippet = MutableLiveData<SnippetResponseData?>()

    /**
     * Taken from the header when it has a config, otherwise from headerData. It is set only by
     * NORMAL loads.
     */
    var headerConfig: HeaderConfig? = null

    init {
        // Hands this ViewModel, as a BookmarkObserver, to a new BookmarkHelper. No reference to
        // the helper is kept here.
        BookmarkHelper(this)
    }

    /**
     * Paging cursor sent as "postback_params" on every request, as an empty string while null.
     * Each successful response replaces it, so a load-more continues from the last page fetched.
     */
    internal var postBackParams: String? = null
    /**
     * Read inside the fetch coroutine when the response arrives, not when the fetch is launched.
     * It decides whether a result refreshes the whole page or only appends.
     */
    var requestType = RequestType.NORMAL
    /**
     * Posts true when a load-more fails or returns no data, so the list's loader can show the
     * failure.
     */
    val loadMoreState = SingleLiveEvent<Boolean>()
    val blockerItems = MutableLiveData<List<BlockerItemData>?>()
    /**
     * Replaced by each successful response, falling back to 30 when the response omits it.
     */
    var prefetchCount = 30
    /**
     * Receives the result of fetchStoryDetailsV2Type17.
     */
    internal val storyDetails = SingleLiveEvent<Resource<ZStoriesResponseData>>()
    val zStoriesFetcher: StoriesPageContentHelper = StoriesPageContentHelper(ZStoriesDataFetcher())

    /**
     * Launches in this scope run on Dispatchers.Default and are cancelled with viewModelScope when
     * the ViewModel is cleared; loadPage overrides the dispatcher with IO.
     */
    // The page's observers read these under their own names.
    val shimmerVisibilityEvent: SingleLiveEvent<Boolean> get() = shimmerVisibility
    val nitroOverlayLD: SingleLiveEvent<NitroOverlayData?> get() = overlayState
    val pageUIConfigLD: MutableLiveData<PageUIConfig> get() = pageConfig
    val tabSnippetLD: MutableLiveData<SnippetResponseData?> get() = tabSnippet
    /**
     * Drops the action list and keeps only the bookmarked flag.
     */
    val bookmarkStateLD: LiveData<Boolean> = bookmarkState.map { it.first }
    val hasMoreData: Boolean get() = hasMore
    /**
     * Null whenever the header is null.
     */
    val navigationActionsLD: LiveData<NavigationActions?> = header.map { it?.navigationActions }

    // Page state the header, tabs and stories of the page push to the fragment.
    val clickActionEvent = SingleLiveEvent<ActionItemData?>()
    val selectedTabLD = MutableLiveData<String?>()
    val tabClickEnabledLD = MutableLiveData<Boolean?>()
    val storyDataLD = MutableLiveData<V2ImageTextSnippetDataType17?>()
    val scrollToTabEvent = SingleLiveEvent<String?>()
    val tabScrollAllowedEvent = SingleLiveEvent<Boolean?>()

    // How close to the end of the list the next page starts loading.
    val loadMoreThreshold: Int get() = prefetchCount

    // Set once the list has scrolled to a search result, so it is not scrolled there again.
    var searchResultShownOnce: Boolean = false

    /** The first page (or a reload of it), which shows the shimmer and the full-page states. */
    fun loadData(isFirstLoad: Boolean) {
        // Set before loadPage because loadPage branches on requestType. Without this, a reload
        // after a load-more would be treated as a load-more.
        requestType = RequestType.NORMAL
        loadPage(fetchParams, isFirstLoad)
    }

    /** The page again with the given params (e.g. another res_id), as a first load or a refresh. */
    fun fetchPageData(params: Map<String, String>, isFirstLoad: Boolean) {
        requestType = RequestType.NORMAL
        loadPage(params, isFirstLoad)
    }

    /** The next page, for a tab when params name one; failures show on the list's loader. */
    fun fetchMoreSnippets(params: Map<String, String>, needsLoadingState: Boolean) {
        // Because requestType is LOAD_MORE, needsLoadingState never turns on the shimmer here (see
        // the LOADING branch).
        requestType = RequestType.LOAD_MORE
        loadPage(params, needsLoadingState)
    }

    /**
     * Combining viewModelScope's context keeps its Job, so launches stop when the ViewModel is
     * cleared.
     */
    final override val coroutineContext: CoroutineContext = this.viewModelScope.coroutineContext + Dispatchers.Default

    private val exceptionHandler = ExceptionHandler()

    final override fun addCallback(callback: BookmarkCallback) {
        BookmarkCallbackRegistry.addCallback(callback)
    }

    final override fun removeCallback(callback: BookmarkCallback) {
        BookmarkCallbackRegistry.removeCallback(callback)
    }

    /**
     * Any response that is not a BookmarkResponseData tagged "collection" leaves the action list
     * null.
     */
    final override fun updateRestaurantBookmarkState(
            isBookmarked: Boolean,
            resId: String,
            resourceId: Any?,
            sourceId: String,
            response: Any?,
            resource: Resource<*>?,
    ) {
        bookmarkState.setValue(
                Pair(
                        isBookmarked,
                        if ((response as? BookmarkResponseData)?.tag == ("collection")) response?.successActionList else null,
                ),
        )
    }

    /**
     * Default conversion, which curates the response's items with DiningSnippetCurator.
     */
    open fun buildRvItems(data: ResPageV2Response): ArrayList<UniversalRvData> =
            DiningSnippetCurator.convertSnippetListTo(data.items)

    /**
     * If the click action is not an OpenStoryClickActionData, the fetch runs with null post body
     * and actions. postValue lets this run off the main thread.
     */
    internal suspend fun fetchStoryDetailsV2Type17(type: V2ImageTextSnippetDataType17?) {
        storyDetails.postValue(
                zStoriesFetcher.fetchStoryDetails(
                        clientId = "DiningSdk",
                        postBodyParams = (type?.clickAction?.actionData as? OpenStoryClickActionData)?.postBody,
                        actionList = type?.clickAction?.actionData as? OpenStoryClickActionData,
                ),
        )
    }

    final override fun loadPage(
            params: Map<String, String>?,
            needsLoadingState: Boolean,
    ) {
        // Stored before launching so that a retry from ExceptionHandler repeats this request.
        this.fetchParams = params
        if (fetchJob?.isActive == true) {
            fetchJob?.cancel()
        }

        // exceptionHandler turns an uncaught failure in the fetch into the retry overlay.
        fetchJob = launch(Dispatchers.IO + exceptionHandler) {
            val requestParams = HashMap<String, String>()
            // Copies params into a fresh map so that adding the cursor does not change the
            // caller's map.
            params?.let { requestParams.putAll(it) }
            requestParams["postback_params"] = postBackParams ?: ""

            // Only the single returned status is handled. A LOADING result shows the shimmer, but
            // nothing is posted after it.
            val response = repo.fetchResPage(requestParams)
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    val res = response.data
                    // A success with no body is treated like an error: a retry overlay for NORMAL
                    // loads, a loader failure for load-more.
                    if (res == null) {
                        if (requestType == RequestType.NORMAL) {
                            overlayState.postValue(CommonsUtils.getRetryOverlayData { loadPage(params) }).also {
                                shimmerVisibility.postValue(false)
                            }
                        } else {
                            loadMoreState.postValue(true)
                        }
                        return@launch
                    }
                    // These run for both request types, so paging state always follows the latest
                    // page.
                    this@ResPageV2ViewModelImpl.postBackParams = res.postBackParams
                    this@ResPageV2ViewModelImpl.hasMore = res.hasMore ?: false
                    prefetchCount = res.prefetchCount ?: 30

                    // A NORMAL load rebuilds all page state. The shimmer is hidden and the overlay
                    // is cleared only after every other value has been posted.
                    if (requestType == RequestType.NORMAL) {
                        val uiData: MutableList<UniversalRvData> = buildRvItems(res)
                        headerSnippets = res.header?.snippet?.let {
                            DiningSnippetCurator.convertSnippetListTo(listOf(it))
                        }

                        // True only when the response says true; null counts as false.
                        hideFooter = res.hideFooter == true
                        stickyBannerSnippets = res.header?.stickyBannerSnippets?.let {
                            DiningSnippetCurator.convertSnippetListTo(it)
                        }

                        // supply dimensions
                        res.header?.topContainer?.bgMedia?.let { bgMedia ->
                            listOf(
                                (bgMedia.mediaData as? ImageData)?.aspectRatio,
                                (bgMedia.mediaData as? NetworkVideoData)?.aspectRatio,
                                (bgMedia.mediaData as? AnimationData)?.heightRatio,
                            ).firstNotNullOfOrNull { it }?.let { aspectRatio ->
                                applyDimension(aspectRatio)
                                (bgMedia.mediaData as? ImageData)?.apply {
                                    if (this.aspectRatio != null) {
                                        this.aspectRatio = aspectRatio
                                    }
                                }
                                (bgMedia.mediaData as? NetworkVideoData)?.apply {
                                    this.aspectRatio = aspectRatio
                                }
                                (bgMedia.mediaData as? AnimationData)?.apply {
                                    this.heightRatio = aspectRatio
                                }
                            }
                        }
                        // read state data
                        headerConfig = res.header?.headerConfig ?: res.headerData?.headerConfig

                        // Null entries are dropped. A missing list posts null.
                        blockerItems.postValue(res.blockerItems?.filterNotNull())
                        rvItems.postValue(uiData)
                        header.postValue(res.header)
                        headerData.postValue(res.headerData)
                        pageConfig.postValue(res.pageConfig)
                        tabSnippet.postValue(res.tabSnippet)
                        this@ResPageV2ViewModelImpl.bottomContainer.postValue(res.bottomContainer)
                        // Posts the empty overlay so that any earlier error or retry overlay is
                        // cleared.
                        this@ResPageV2ViewModelImpl.overlayState.postValue(CommonsUtils.getEmptyOverlayData())
                        shimmerVisibility.postValue(false)

                        // Tracking runs only when atomicProvider is set.
                        if (atomicProvider != null) {
                            UIKitDataTrackerProviderImpl.trackEventWithDefaults(res, "page_success")
                        }
                    } else {
                        // Posts only this page's items. They are not merged with the earlier list
                        // here.
                        rvItems.postValue(buildRvItems(res))
                        if (atomicProvider != null) {
                            UIKitDataTrackerProviderImpl.trackEventWithDefaults(res, "page_success")
                        }
                    }
                }

                Resource.Status.LOADING -> {
                    // The shimmer appears only for a NORMAL load that asked for a loading state.
                    if (needsLoadingState && requestType == RequestType.NORMAL) {
                        shimmerVisibility.postValue(true)
                    }
                }

                Resource.Status.ERROR -> {
                    // Like a null body, an error shows a retry overlay for a full load and a
                    // loader failure for load-more. The retry reuses the same params.
                    if (requestType == RequestType.NORMAL) {
                        overlayState.postValue(CommonsUtils.getRetryOverlayData { loadPage(params) })
                        shimmerVisibility.postValue(false)
                    } else {
                        loadMoreState.postValue(true)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Installed on every fetch. It gives a failed fetch the same retry overlay that an ERROR
     * response gets.
     */
    inner class ExceptionHandler :
            AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
            CoroutineExceptionHandler {
        override fun handleException(
                context: CoroutineContext,
                exception: Throwable,
        ) {
            // Cancellation is not logged, but the retry overlay below is still posted for every
            // exception that reaches this handler.
            if (exception !is CancellationException) {
                logException(exception)
            }
            // Retries with fetchParams, meaning the params of the most recent loadPage call.
            overlayState.postValue(CommonsUtils.getRetryOverlayData { loadPage(fetchParams) })
        }
    }

    companion object

    /**
     * Always creates a ResPageV2ViewModelImpl with the given repo, whatever modelClass is
     * requested. The result is cast to T unchecked.
     */
    class Factory(
            private val repo: ResPageRawRepository,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ResPageV2ViewModelImpl(repo) as T
        }
    }
}
