/*
 * Drives a generic paged listing screen from a repository typed by request A and response B.
 * fetchData picks a loading state from requestType and publishes it on ncvStateFlow. It clears
 * ncvState for any request type other than default, cancels the previous load and launches a new
 * one in viewModelScope under the exception handler. Subclasses shape each response by overriding
 * hook chains whose defaults fall through to the next hook, such as getItems to buildItems to
 * buildListItems to getResultsList to getItemsForResponse. handlerPageLoadAction emits delayed
 * actions on actionFlow.
 */
package com.application.edition.commons.genericListing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.eduikit.ncv.NoContentView.NCVState
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.toActionItemData
import com.quavaren.snippetregistrykt.protos.ApiCommonData
import com.quavaren.snippetregistrykt.protos.PageLoadAction
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class BaseGenericListingViewModel<A, B>(
    open val repository: GenericRepository<A, B>
) : ViewModel() {

    /**
     * fetchData cancels this job before storing the new one, so a later fetch replaces an earlier
     * one still running.
     */
    var loadJob: Job? = null
    var pendingItem: B? = null
    var hasPendingItem = false

    /**
     * Sent into the load coroutine's context, so an exception thrown while loading is logged
     * instead of crashing the app.
     */
    private val exceptionHandler = GenericListingExceptionHandler()

    /**
     * Each mutable field here is written inside this package, and screens observe only the
     * read-only view below it; fetchData reads items to place filter and tab shimmers.
     */
    internal val mutableItems = MutableLiveData<List<UniversalRvData>?>(null)
    val items: LiveData<List<UniversalRvData>?> = mutableItems

    internal val mutableFilteredItems = MutableLiveData<List<UniversalRvData>?>(null)
    val filteredItems: LiveData<List<UniversalRvData>?> = mutableFilteredItems

    internal val mutableHeaderData = MutableLiveData<GenericHeaderData?>(null)
    val headerData: LiveData<GenericHeaderData?> = mutableHeaderData

    internal val mutableButtonData = MutableLiveData<ButtonData?>(null)
    val buttonData: LiveData<ButtonData?> = mutableButtonData

    /**
     * Starts as Shimmer2, so the screen shows a shimmer before fetchData sets its first state.
     */
    internal val mutableNcvStateFlow = MutableStateFlow<NCVState>(
        NCVState.Shimmer2
    )
    val ncvStateFlow: StateFlow<NCVState> = mutableNcvStateFlow

    val noLayoutType = "no_layout_type"

    /**
     * Starts as Hidden; fetchData sets it to null for every request type except
     * REQUEST_TYPE_DEFAULT.
     */
    internal val mutableNcvState = MutableLiveData<NCVState?>(NCVState.Hidden)
    val ncvState: LiveData<NCVState?> = mutableNcvState

    /**
     * Set by the caller before fetchData, since it selects the loading state and whether ncvState
     * is cleared.
     */
    var requestType: RequestType = RequestType.REQUEST_TYPE_INITIAL

    /**
     * With replay 0, a collector that subscribes later misses earlier actions. The extra buffer
     * holds up to five actions for slow collectors before emit suspends.
     */
    private val mutableActionFlow = MutableSharedFlow<ActionItemData>(
        replay = 0,
        extraBufferCapacity = 5
    )
    val actionFlow: SharedFlow<ActionItemData> = mutableActionFlow.asSharedFlow()

    /**
     * Runs the actions in order and suspends for each delay in turn, so the delays add up: delays
     * of 100 and 200 emit the second action about 300 ms after the start. An action without
     * click_action is skipped along with its delay.
     */
    suspend fun handlerPageLoadAction(actions: List<PageLoadAction>) {
        actions.forEach { pageLoadAction ->
            pageLoadAction.click_action?.let { clickAction ->
                val actionItem = clickAction.toActionItemData()
                pageLoadAction.delay.toLong().let { delay(it) }
                mutableActionFlow.emit(actionItem)
            }
        }
    }

    /**
     * A non-null list makes the initial load show these rows as shimmer items instead of the plain
     * Loading state.
     */
    open fun getInitialItems(): List<UniversalRvData>? = null

    open fun getFilterItems(): List<UniversalRvData> = emptyList()

    open fun getLayoutTypeName(): String? = null

    // The filter rows (FilterContainer) of each non-default response, for re-applying selections.
    open fun onItemsLoaded(items: ArrayList<Any>) {

    }

    open fun getCommonData(item: B?) : ApiCommonData? = getApiCommonData(item)

    open fun getButtonData(item: B?) : ButtonData? = getPrimaryButtonData(item)

    abstract fun createRequest(parameters: Map<String, String>?): A

    open fun getHeaderData(item: B?) : GenericHeaderData = buildHeaderData(item)

    open fun onItemUpdated(item: B?) {
    }

    open fun onItemSelected(item: B?) {
    }

    open fun shouldShowItem(item: B?) = false

    open fun getItems(item: B?) : List<UniversalRvData> = buildItems(item)

    // The same hooks under the names the listing screens override; each passes on to the next, and
    // a screen overrides whichever one it names.
    open fun buildHeaderData(item: B?): GenericHeaderData =
        item?.let { getHeaderForResponse(it) } ?: GenericHeaderData()

    open fun getHeaderForResponse(response: B): GenericHeaderData = GenericHeaderData()

    open fun buildItems(item: B?): List<UniversalRvData> = buildListItems(item)

    open fun buildListItems(item: B?): List<UniversalRvData> = getResultsList(item) ?: emptyList()

    /**
     * A null response gives null, which buildListItems turns into an empty list; null rows from
     * getItemsForResponse are dropped.
     */
    open fun getResultsList(item: B?): List<UniversalRvData>? =
        item?.let { getItemsForResponse(it).filterNotNull() }

    open fun getItemsForResponse(response: B): List<UniversalRvData?> = emptyList()

    open fun getApiCommonData(item: B?): ApiCommonData? = null

    open fun getPrimaryButtonData(item: B?): ButtonData? = null

    open fun checkHasMore(item: B?): Boolean = hasMorePages(item)

    open fun hasMorePages(item: B?): Boolean = false

    open fun savePostbackParams(item: B?) {
    }

    open fun updatePageConfig(item: B?) {
    }

    fun fetchData(parameters: Map<String, String>? = null, handleLoadingState: Boolean = true) {
        if (handleLoadingState) {
            when (requestType) {
                RequestType.REQUEST_TYPE_INITIAL -> {
                    // For example, with getInitialItems returning three rows, the state becomes
                    // ShimmerItems with those rows; with null it becomes Loading.
                    mutableNcvStateFlow.value = getInitialItems()?.let { NCVState.ShimmerItems(it) } ?: run { NCVState.Loading }
                }
                RequestType.REQUEST_TYPE_FILTER -> {
                    val filterItems = getFilterItems()
                    // Shimmer replaces the current items after the first matching one
                    val index = items.value?.indexOfFirst(LoadingStateFilterPredicate)
                    mutableNcvStateFlow.value = NCVState.ShimmerItems(
                        shimmerItems = filterItems,
                        replaceFromIndex = if(index == -1) 0 else index?.let { it.plus(1) } ?: 0
                    )
                }
                // Same as the filter case, but anchored on the row that matches the tab predicate.
                RequestType.REQUEST_TYPE_TAB_SWITCH -> {
                    val filterItems = getFilterItems()
                    val index = items.value?.indexOfFirst(LoadingStateTabPredicate)
                    mutableNcvStateFlow.value = NCVState.ShimmerItems(
                        shimmerItems = filterItems,
                        replaceFromIndex = if(index == -1) 0 else index?.let { it.plus(1) } ?: 0
                    )
                }
                else -> {}
            }
        }
        if (requestType != RequestType.REQUEST_TYPE_DEFAULT) {
            mutableNcvState.value = null
        }
        // Cancelling first keeps a stale response from landing after the newer request starts.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(exceptionHandler) {
            fetchDataAsync(parameters)
        }
    }

    /**
     * Without this name, the function and the property getter would compile to the same JVM
     * signature; Kotlin callers still use getRequestType().
     */
    @JvmName("requestTypeOf") // requestType's getter has the plain name
    fun getRequestType(): RequestType = requestType

    // Loads one page with the screen's parameters and routes the answer by request type.
    private suspend fun fetchDataAsync(parameters: Map<String, String>?) = fetchAndHandle(parameters.orEmpty())
}
