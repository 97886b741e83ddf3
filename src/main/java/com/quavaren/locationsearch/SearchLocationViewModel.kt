/*
 * Holds the state of the location search screen. Each fetch calls the repository from
 * viewModelScope. On success it hides the no-content view, publishes curated list items and
 * rebuilds the letter index. A failed result or a thrown exception switches the state to the error
 * view instead. The state starts as a shimmer, so the loading view shows until a fetch ends.
 */
package com.quavaren.locationsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.SearchLocationRequest
import com.quavaren.snippetregistrykt.protos.SearchLocationResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SearchLocationViewModel @Inject constructor(
    val repository: SearchLocationRepository
) : ViewModel() {

    private val exceptionHandler = ExceptionHandler()
    private val itemsLiveData = MutableLiveData<List<UniversalRvData>>()
    val items: LiveData<List<UniversalRvData>> = itemsLiveData

    private val mutableState = MutableStateFlow<NoContentView.NCVState>(NoContentView.NCVState.Shimmer2)
    val state: StateFlow<NoContentView.NCVState> = mutableState

    /**
     * Maps the first character of each type-1 text snippet title to the index of its first
     * occurrence in items.
     */
    val letterPositions: HashMap<String, Int> = HashMap()

    /**
     * Read by the retry path to repeat a search with the same query.
     */
    var searchQuery = ""
    private var locationResponse: SearchLocationResponse? = null

    fun fetchLocationData(request: SearchLocationRequest) {
        viewModelScope.launch(exceptionHandler) {

            val result = repository.fetchLocation(request)

            locationResponse = result.data

            when (result.status) {
                Resource.Status.SUCCESS -> {
                    mutableState.value = NoContentView.NCVState.Hidden
                    result.data?.api_common_data?.let(TrackingUtils::sendPageLoaded)
                    val items = SnippetCurator.getInstance()
                        .curateLayouts(result.data?.results)
                    // viewModelScope runs on the main thread, so setValue is allowed here once the
                    // repository returns from its IO context.
                    itemsLiveData.setValue(items)
                    // Cleared first so that letters from an earlier result do not point at stale
                    // positions.
                    letterPositions.clear()
                    items.forEachIndexed { index, universalRvData ->
                        if (universalRvData is EdTextSnippetDataType1) {
                            // Keys are case-sensitive single characters, and a title with no text
                            // gives the key "null". For example, items [header, Agra, Ahmedabad,
                            // Bhopal] give A to 1 and B to 3, because only the first A is kept.
                            val key: String = universalRvData.titleData?.text?.firstOrNull()?.toString().toString()
                            if (!letterPositions.containsKey(key)) {
                                letterPositions[key] = index
                            }
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    mutableState.value = NoContentView.NCVState.TypeError()
                }
                else -> {}
            }
        }
    }

    /**
     * Handles any exception from the launch by moving the state to the error view, as a failed
     * result does.
     */
    private inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler) ,
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // Failures of the search request show the error view.
            mutableState.value = NoContentView.NCVState.TypeError()
        }
    }
}
