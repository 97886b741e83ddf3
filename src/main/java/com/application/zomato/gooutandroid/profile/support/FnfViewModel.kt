/*
 * Drives a support and feedback page from a repository. fetchData cancels any running fetch,
 * builds a SupportCenterRequest from the chosen tab and requestType, and on success writes the
 * header, tabs, title, bottom container and result list into StateFlows that are re-exposed as
 * LiveData. The full result list is kept in allItems, and applySearchFilter derives filteredItems
 * from it and searchQuery, adding a search header and a trailing spacer. A separate path,
 * shareFeedback, sends the typed text, the rating and the email form field, then publishes the
 * repository result and toggles the loading flag around the call. initModel should be set before
 * fetchData, since it supplies the url, a fallback tab id and the flow type.
 */
package com.application.zomato.gooutandroid.profile.support

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.SearchKeywordsProvider
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.emptysnippet.EdEmptySnippetData
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.tabsnippet.type3.DTTabSnippetDataType3
import com.application.zomato.eduikit.tabsnippet.type3.DTTabSnippetMapper
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.gooutandroid.userDetails.UserDetailsFetcherHelper
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.ColorToken
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.HeaderData
import com.quavaren.snippetregistrykt.protos.LayoutConfig
import com.quavaren.snippetregistrykt.protos.NavigationHeaderSnippet
import com.quavaren.snippetregistrykt.protos.RequestType
import com.quavaren.snippetregistrykt.protos.ShareFeedbackRequest
import com.quavaren.snippetregistrykt.protos.ShareFeedbackResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.quavaren.snippetregistrykt.protos.SupportCenterRequest
import com.quavaren.snippetregistrykt.protos.SupportCenterResponse
import com.quavaren.snippetregistrykt.protos.Text
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FnfViewModel @Inject constructor(
    val repository: FnfRepository
) : ViewModel() {

    /**
     * Field-injected, so it is only set after the constructor has finished.
     */
    @Inject
    lateinit var userDetailsFetcherHelper: UserDetailsFetcherHelper

    /**
     * Attached to the fetch coroutine, so an exception thrown there is sent to CrashLogger rather
     * than rethrown.
     */
    class ExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            CrashLogger.logException(exception)
        }
    }

    /**
     * The running fetch. fetchData cancels it before launching a new one, so a stale response
     * cannot overwrite newer state.
     */
    var fetchJob: Job? = null
    val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler)
    var initModel: FnfInitModel? = null
    /**
     * The curated, unfiltered results of the last successful fetch. It is null until then, and
     * applySearchFilter with an empty query then publishes null.
     */
    var allItems: ArrayList<UniversalRvData>? = null
    val filteredItems = MutableStateFlow<List<UniversalRvData>?>(null)
    val filteredItemsFlow: StateFlow<List<UniversalRvData>?> = filteredItems
    /**
     * Read only by applySearchFilter; null counts as an empty query.
     */
    var searchQuery: String? = null
    /**
     * Preferred over initModel.tabId when building a request. After a full load it becomes the id
     * of the tab marked isSelected; if several are marked, the last one wins.
     */
    var selectedTabId: String? = null
    /**
     * Starts at Shimmer2. Each fetch sets Loading, success sets Hidden and error sets TypeError.
     */
    val pageState = MutableStateFlow<NoContentView.NCVState>(NoContentView.NCVState.Shimmer2)
    val pageStateFlow: StateFlow<NoContentView.NCVState> = pageState
    val headerData = MutableStateFlow<HeaderData?>(null)
    val headerDataFlow: StateFlow<HeaderData?> = headerData
    val pageHeaderTitle = MutableStateFlow<ZTextData?>(null)
    val pageHeaderTitleFlow: StateFlow<ZTextData?> = pageHeaderTitle
    val footer = MutableStateFlow<Any?>(null)
    val footerFlow: StateFlow<Any?> = footer

    /**
     * True from the start of shareFeedback until the repository call returns.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = _isLoading
    var bottomText: ZTextData? = null
    /**
     * Starts as INITIAL and becomes DEFAULT after any successful fetch, whichever branch ran.
     */
    var requestType = RequestType.REQUEST_TYPE_INITIAL
    internal val bottomContainer = MutableStateFlow<SupportCenterResponse.BottomContainer?>(null)
    val bottomContainerFlow: StateFlow<SupportCenterResponse.BottomContainer?> = bottomContainer
    private val tabs = MutableStateFlow<DTTabSnippetDataType3?>(null)
    val tabsFlow: StateFlow<DTTabSnippetDataType3?> = tabs.asStateFlow()

    /**
     * rating and feedbackMessage, together with formData["email"], make up the
     * ShareFeedbackRequest.
     */
    var rating: Int = 0
    var feedbackMessage: String = ""
    private val shareFeedbackResultData = MutableLiveData<Resource<ShareFeedbackResponse>?>(null)
    val shareFeedbackResult: LiveData<Resource<ShareFeedbackResponse>?> = shareFeedbackResultData
    /**
     * shareFeedback reads only the "email" key. If it is missing, an empty address is sent.
     */
    var formData: HashMap<String, String> = hashMapOf()

    // The page state under the names the screen observes, as LiveData; the screen also writes the
    // shown list itself when a tab is picked, so items follows whichever changed last.
    internal val mutableItems = MutableLiveData<List<UniversalRvData>?>(null)
    val items: LiveData<List<UniversalRvData>?> = MediatorLiveData<List<UniversalRvData>?>().apply {
        addSource(filteredItemsFlow.asLiveData()) { value = it }
        addSource(mutableItems) { value = it }
    }
    val ncvState: LiveData<NoContentView.NCVState> = pageStateFlow.asLiveData()
    val tabData: LiveData<DTTabSnippetDataType3?> = tabsFlow.asLiveData()
    val pageTitle: LiveData<ZTextData?> = pageHeaderTitleFlow.asLiveData()
    val loading: LiveData<Boolean> = isLoadingFlow.asLiveData()

    /**
     * Another name for feedbackMessage, so writing either one changes the text that shareFeedback
     * sends.
     */
    var fieldText: String
        get() = feedbackMessage
        set(value) {
            feedbackMessage = value
        }

    // The tab picked last, by index and by layout type; the screen switches the list after its
    // fade-out from selectedLayoutType.
    var selectedTabIndex: Int = 0
    var selectedLayoutType: String? = null

    // The list the server sent, and the text shown under it for the tabs that carry one.
    val baseSnippets: List<UniversalRvData>?
        get() = allItems

    val snippetText: ZTextData?
        get() = bottomText

    // The submit flow's names for the form: the typed text, the extra fields sent with it, and how
    // many times it was sent.
    val extraParams: HashMap<String, String>
        get() = formData

    val inputText: String
        get() = feedbackMessage

    /**
     * Only navigateNext increments this; calling submitForm or shareFeedback directly leaves it
     * unchanged.
     */
    var retryCount: Int = 0

    fun navigateNext() {
        retryCount++
        submitForm()
    }

    // Actions the page asks the screen to run (e.g. a bottom container's secondary action).
    private val actionData = MutableLiveData<ActionItemData>()
    val actionFlow: LiveData<ActionItemData> = actionData

    val interactionHandler = ActionHandler()

    inner class ActionHandler {
        // Null actions are dropped. The value is set directly, so this must run on the main
        // thread.
        fun handleClick(view: View?, actionItemData: ActionItemData?) {
            actionItemData?.let { actionData.value = it }
        }
    }

    fun updateSearchResults() = applySearchFilter()

    fun submitForm() = shareFeedback()

    /**
     * Reads the fields when called, so edits made afterwards are not part of this request.
     */
    fun shareFeedback() {
        _isLoading.value = true
        val shareFeedbackRequest = ShareFeedbackRequest(
            feedback = feedbackMessage,
            rating = rating,
            email_Address = formData["email"].orEmpty()
        )
        // The repository call runs on the IO dispatcher, which is why the result is posted rather
        // than set.
        viewModelScope.launch(Dispatchers.IO) {
            val result = repository.shareFeedback(shareFeedbackRequest)
            shareFeedbackResultData.postValue(result)
            _isLoading.value = false
        }
    }

    fun fetchData() {
        fetchJob?.cancel()
        // The request carries the type as it was at call time. The branch below reads requestType
        // again once the response arrives.
        val reqType = requestType
        // Falls back from the picked tab to initModel's tab, then to an empty id. For example,
        // before any load, with initModel.tabId "faq", the request sends "faq".
        val tabId = selectedTabId ?: initModel?.tabId ?: ""
        val supportCenterRequest = SupportCenterRequest(
            tab_id = tabId,
            request_type = reqType
        )

        // viewModelScope runs on the main dispatcher, so the StateFlow writes below happen on the
        // main thread.
        fetchJob = viewModelScope.launch(exceptionHandler) {
            pageState.value = NoContentView.NCVState.Loading
            val result = repository.fetchResults(
                initModel?.url,
                supportCenterRequest
            )

            when (result.status) {
                Resource.Status.SUCCESS -> {
                    pageState.value = NoContentView.NCVState.Hidden
                    // Ordinal 1 loads the whole page, ordinal 2 only reloads the results
                    when (requestType.ordinal) {
                        1 -> {
                            val response = result.data

                            pageHeaderTitle.value = response?.page_header_title.toZTextData(
                                textFontToken = Font.Token.TOKEN_TYPE_TITLE_3
                            )

                            bottomText = response?.bottom_text.toZTextData()

                            // Tabs are replaced by the mapped data, or set to null when the
                            // response has none.
                            val tabData = response?.tabs_data?.let {
                                DTTabSnippetMapper.toTabSnippetData(it)
                            }
                            tabs.value = tabData
                            tabData?.tabs?.forEach {
                                if (it.isSelected)
                                    selectedTabId = it.id ?: ""
                            }

                            // If the response has no header, a type-1 navigation header is used,
                            // so headerData is never null after a full load.
                            headerData.value = response?.header_data ?: HeaderData(
                                navigation_header_snippet = NavigationHeaderSnippet(
                                    layout_config = LayoutConfig(
                                        snippet_type = SnippetType.SNIPPET_TYPE_NAVIGATION_HEADER_TYPE_1
                                    )
                                )
                            )

                            bottomContainer.value = response?.bottom_container

                            // allItems is replaced before filtering, so a later search works on
                            // these results.
                            val curated = SnippetCurator.getInstance().curateLayouts(
                                snippets = response?.results
                            )
                            allItems = curated

                            // The share-feedback flow shows the curated list as it is, with no
                            // search header and no spacer. Other flows go through
                            // applySearchFilter, which appends the spacer even when there is no
                            // query.
                            if (initModel?.flowType == FnfFlowType.SHARE_FEEDBACK) {
                                filteredItems.value = curated
                            } else {
                                applySearchFilter()
                            }
                        }

                        // Only the results and the bottom container change here. The header, tabs,
                        // title and bottomText stay as the last full load left them.
                        2 -> {
                            val response = result.data
                            val curated = SnippetCurator.getInstance().curateLayouts(
                                snippets = response?.results
                            )
                            bottomContainer.value = response?.bottom_container
                            allItems = curated

                            if (initModel?.flowType == FnfFlowType.SHARE_FEEDBACK) {
                                filteredItems.value = curated
                            } else {
                                applySearchFilter()
                            }
                        }

                        else -> {}
                    }
                    requestType = RequestType.REQUEST_TYPE_DEFAULT
                }

                // Only the page state changes, so the previously shown list and header remain
                // underneath.
                Resource.Status.ERROR -> {
                    pageState.value = NoContentView.NCVState.TypeError()
                }

                else -> {}
            }
        }
    }

    /**
     * A match means one keyword equals the whole query, ignoring case, not a substring. For
     * example, "refund" matches an item whose keywords include "Refund", giving a "Search results"
     * header, the matches and the spacer. No match gives only the "No results" header, with no
     * spacer. Items that do not implement SearchKeywordsProvider never match.
     */
    fun applySearchFilter() {
        val query = searchQuery ?: ""
        if (query.isEmpty()) {
            filteredItems.value = allItems?.let { it + buildEmptySnippets() }
            return
        }

        val matched = allItems?.filter { item ->
            (item as? SearchKeywordsProvider)?.searchKeywords?.any {
                it.equals(query, ignoreCase = true)
            } ?: false
        }

        filteredItems.value = if (matched.isNullOrEmpty()) {
            buildSearchHeader(query, hasResults = false)
        } else {
            buildSearchHeader(query, hasResults = true) + matched + buildEmptySnippets()
        }
    }

    companion object {
        /**
         * Builds a single left-aligned header in title-4 font and tertiary text colour, with
         * dimen_16 passed as ItemSpacing's first two arguments.
         */
        fun buildSearchHeader(query: String, hasResults: Boolean): List<UniversalRvData> {
            val title = if (hasResults) {
                "Search results for \"$query\""
            } else {
                "No results found for \"$query\""
            }

            val headerData = Text(
                title,
                Font(token = Font.Token.TOKEN_TYPE_TITLE_4),
                Color(token = ColorToken.COLOR_TEXT_TERTIARY),
                alignment = Text.Alignment.ALIGNMENT_TYPE_LEFT
            ).toZTextData()

            return listOf(
                EdHeaderSnippetDataType1(
                    titleData = headerData
                ).apply {
                    outerSpacing = ItemSpacing(
                        ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16),
                        ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16)
                    )
                }
            )
        }

        /**
         * Builds one blank snippet whose only spacing is size_80 below it, so the list ends with
         * that much extra room.
         */
        fun buildEmptySnippets(): List<UniversalRvData> =
            listOf(EdEmptySnippetData().apply {
                outerSpacing = ItemSpacing(
                    bottom = ResourceUtils.getDimensionPixelSize(R.dimen.size_80)
                )
            })
    }
}
