/*
 * Holds the state of a bottom sheet whose contents come either from data handed in directly or
 * from an API call. Each part (items, header, buttons, loading and error states, dimming flag) is
 * exposed as a read-only LiveData backed by a public mutable one. fetchDataFromApi runs the
 * request on the IO dispatcher, records paging state, reports errors or loading, and on success
 * hands the response to renderData. renderData curates snippets into items and sets the header and
 * buttons. It starts another fetch when the response has no results but points to a further API.
 * Because renderData can run inside a background coroutine, every update goes through postValue.
 */
package com.application.edition.commons.bottomsheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetData
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetHeaderData
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GenericBottomSheetVM @Inject constructor(
    private val repository: GenericBottomSheetRepo
) : ViewModel() {
    /**
     * Every stream starts as null, so observers must treat null as not yet set.
     */
    val shouldDisableDimmingLiveData: MutableLiveData<Boolean?> = MutableLiveData(null)
    val shouldDisableDimming: LiveData<Boolean?> = shouldDisableDimmingLiveData
    val headerLiveData : MutableLiveData<GenericBottomSheetHeaderData?> = MutableLiveData(null)
    val header: LiveData<GenericBottomSheetHeaderData?> = headerLiveData
    val itemsLiveData : MutableLiveData<List<UniversalRvData>> = MutableLiveData(null)
    val items: LiveData<List<UniversalRvData>> = itemsLiveData
    val ncvStateLiveData : MutableLiveData<NoContentView.NCVState> = MutableLiveData(null)
    val ncvState: LiveData<NoContentView.NCVState> = ncvStateLiveData
    val primaryButtonLiveData : MutableLiveData<ButtonData?> = MutableLiveData(null)
    val primaryButton: LiveData<ButtonData?> = primaryButtonLiveData
    val horizontalButtonLiveData: MutableLiveData<ButtonData?> = MutableLiveData(null)
    val horizontalButton: LiveData<ButtonData?> = horizontalButtonLiveData
    val verticalButtonLiveData: MutableLiveData<ButtonData?> = MutableLiveData(null)
    val verticalButton: LiveData<ButtonData?> = verticalButtonLiveData
    val loadMoreStateLiveData: MutableLiveData<NoContentView.NCVState> = MutableLiveData(null)
    val loadMoreState: LiveData<NoContentView.NCVState> = loadMoreStateLiveData

    private val errorHandler = ErrorHandler()

    /**
     * This is true only when the last response said has_more, and any response without data resets
     * it to false.
     */
    internal var hasMore : Boolean = false
    private var fetchJob: Job? = null
    /**
     * Holds the paging token from the latest response, which is sent with the next request. It is
     * replaced after each response, so a call that returns no data drops it back to null.
     */
    private var postbackParams: String? = null
    var bottomSheetData: GenericBottomSheetData? = null

    fun fetchDataFromApi(apiData: ApiCallOnTapActionData, type: RequestType?) {
        // Cancelling first means only the newest request can write results, and an older one still
        // running is abandoned.
        fetchJob?.cancel()
        // errorHandler absorbs anything thrown in this job, so a failing request does not crash,
        // but nothing is posted for that failure either.
        fetchJob = viewModelScope.launch(errorHandler + Dispatchers.IO) {
            val lastPostbackParams = postbackParams
            // A load-more keeps the current list on screen instead of switching the whole sheet to
            // the loading state.
            if (type != RequestType.REQUEST_TYPE_LOAD_MORE) {
                ncvStateLiveData.postValue(NoContentView.NCVState.Loading)
            }
            val resources = repository.fetchDataFromApi(apiData = apiData, requestType = type, postbackParams = lastPostbackParams)
            val bottomSheetData = resources.data
            hasMore = bottomSheetData?.has_more == true
            postbackParams = bottomSheetData?.postback_params
            this@GenericBottomSheetVM.bottomSheetData = bottomSheetData
            when(resources.status) {
                Resource.Status.SUCCESS -> {
                    ncvStateLiveData.postValue(NoContentView.NCVState.Hidden)
                    // Page-loaded tracking fires here only for an empty result, and inside
                    // renderData only for a non-empty one, so a successful response sends it at
                    // most once.
                    if (bottomSheetData?.results.isNullOrEmpty()) this@GenericBottomSheetVM.bottomSheetData?.api_common_data?.let { TrackingUtils.sendPageLoaded(it) }
                    renderData(data = bottomSheetData, type)
                }
                Resource.Status.ERROR -> {
                    val error = resources.message
                    // Load-more failures show in the footer state and leave the items already
                    // shown. Other failures replace the sheet with the error view.
                    if (type == RequestType.REQUEST_TYPE_LOAD_MORE) loadMoreStateLiveData.postValue(NoContentView.NCVState.TypeError(error))
                    else ncvStateLiveData.postValue(NoContentView.NCVState.TypeError(error))
                }
                Resource.Status.LOADING -> {
                    ncvStateLiveData.postValue(NoContentView.NCVState.Loading)
                }
                else -> {}
            }
        }
    }

    /**
     * This is called directly with data already in hand, or from fetchDataFromApi with a
     * successful response.
     */
    fun renderData(data: GenericBottomSheetData?, type: RequestType?) {
        val snippets = data?.results
        val apiData = data?.api_data
        bottomSheetData = data
        if (!snippets.isNullOrEmpty()) {
            bottomSheetData?.api_common_data?.let {
                TrackingUtils.sendPageLoaded(it)
            }
            val curatedSnippetsList = SnippetCurator.getInstance().curateLayouts(snippets)
            // Load-more appends to the current items. With 3 items shown and 2 new curated
            // snippets, 5 items are posted.
            if (type == RequestType.REQUEST_TYPE_LOAD_MORE) {
                val newItemsList = (itemsLiveData.value ?: emptyList()).toMutableList()
                newItemsList.addAll(curatedSnippetsList)
                itemsLiveData.postValue(newItemsList)
                loadMoreStateLiveData.postValue(NoContentView.NCVState.Hidden)
            } else {
                ncvStateLiveData.postValue(NoContentView.NCVState.Hidden)
                itemsLiveData.postValue(curatedSnippetsList)
            }
        } else {
            // An empty result with a non-blank api_data URL chains into a new fetch with the same
            // request type. A blank URL or null api_data leaves the items unchanged.
            if (apiData != null && apiData.url.isNotBlank()) fetchDataFromApi(apiData, type)
        }
        // Dimming and header are posted only when present, so a response without a header keeps
        // the one already shown. The primary button below is posted even when absent, which clears
        // it.
        data?.let {
            shouldDisableDimmingLiveData.postValue(it.should_disable_dimming_view_tap)
        }
        data?.header_?.let {
            headerLiveData.postValue(it)
        }
        primaryButtonLiveData.postValue(data?.primary_button?.let {
            SnippetDataConverter.toButtonData(
                buttonData = it,
                type = Button.ButtonType.SOLID,
                size = "large"
            )
        })
        val secondaryButtonData = data?.secondary_button

        // The secondary button fills exactly one slot. VERTICAL puts it in the vertical slot,
        // while any other axis or null data puts it in the horizontal one, and the unused slot is
        // cleared with null.
        if (data?.button_axis == GenericBottomSheetData.ButtonAxis.VERTICAL) {
            verticalButtonLiveData.postValue(secondaryButtonData?.let {
                SnippetDataConverter.toButtonData(
                    buttonData = it,
                    type = Button.ButtonType.OUTLINE,
                    size = "large"
                )
            })
            horizontalButtonLiveData.postValue(null)
        } else {
            verticalButtonLiveData.postValue(null)
            horizontalButtonLiveData.postValue(secondaryButtonData?.let {
                SnippetDataConverter.toButtonData(
                    buttonData = it,
                    type = Button.ButtonType.OUTLINE,
                    size = "large"
                )
            })
        }
    }

    /**
     * Added to the launch context, this makes the coroutine treat exceptions as handled instead of
     * passing them on to the thread's default handler.
     */
    class ErrorHandler: CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Exceptions thrown in the fetch job are swallowed
        }
    }
}
