package com.application.edition.crystal.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.crystal.repo.CrystalRepository
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.navigation.type1.LaunchMode
import com.quavaren.snippetregistrykt.protos.CrystalRequest
import com.quavaren.snippetregistrykt.protos.CrystalResponse
import com.quavaren.snippetregistrykt.protos.OverlayContainer
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The order or booking status page: fetches the page through the repository (which falls back to
 * the cached offline copy), curates its snippets, and keeps polling while the server asks to.
 */
class CrystalViewModel @Inject constructor(
    private val repository: CrystalRepository,
) : ViewModel() {

    var deeplinkParams: HashMap<String, String>? = null
    var orderType: String? = null
    var initRequest = CrystalInitRequest()
    var launchMode: LaunchMode = LaunchMode.PUSH

    var crystalResponse: CrystalResponse? = null
        private set

    // Set while the page must not be left (an order still being placed); back presses are then
    // ignored.
    var ignoreBackPress: Boolean = false

    var overlayData: OverlayContainer? = null
        private set
    var placeOrderData: Any? = null
        private set
    var showBlur: Boolean = false
        private set

    private val pageItemsData = MutableLiveData<List<UniversalRvData>>()
    val pageItems: LiveData<List<UniversalRvData>> = pageItemsData

    private val updatedItemsData = MutableLiveData<List<UniversalRvData>>()
    val updatedItems: LiveData<List<UniversalRvData>> = updatedItemsData

    private val appendedItemsData = MutableLiveData<List<UniversalRvData>>()
    val appendedItems: LiveData<List<UniversalRvData>> = appendedItemsData

    // A Boolean hides the list; an item shows it with the overlay measured from that item.
    private val overlayItemData = MutableLiveData<Any?>()
    val overlayItem: LiveData<Any?> = overlayItemData

    val collapseOverlay = SingleLiveEvent<Boolean>()
    val snippetOutEvent = SingleLiveEvent<UniversalRvData?>()
    val navigationEvent = SingleLiveEvent<CrystalNavigationData>()
    val saveToWalletEvent = SingleLiveEvent<Boolean>()

    private var fetchJob: Job? = null
    private val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler)

    /**
     * The overlay the page was opened with (from the cart), the order it was placed for and
     * whether the content behind it is blurred.
     */
    fun setPageData(overlayData: OverlayContainer?, placeOrderData: Any?, showBlur: Boolean) {
        this.overlayData = overlayData
        this.placeOrderData = placeOrderData
        this.showBlur = showBlur
        // With an overlay the list stays hidden until the page has loaded behind it.
        if (overlayData != null) overlayItemData.value = true
    }

    fun fetchPage(postBody: Map<String, String>?) = fetchData(postBody)

    fun refresh(postBody: Map<String, String>?) = fetchData(postBody)

    /**
     * Fetches the page; a later call cancels an earlier one still in flight, so an old response
     * never overwrites a newer one.
     */
    fun fetchData(postBody: Map<String, String>?) {
        postBody?.let { initRequest = initRequest.copy(postBody = it) }
        val request = CrystalRequest(
            deeplink_params = initRequest.deeplinkParams,
            post_body = initRequest.postBody,
        )
        val url = initRequest.deeplinkParams[URL_PARAM] ?: DEFAULT_URL
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(exceptionHandler) {
            val result = repository.fetchCrystalData(url, request)
            val response = result.data ?: return@launch
            val firstLoad = crystalResponse == null
            crystalResponse = response
            val items = SnippetCurator.getInstance().curateLayouts(response.results)
            if (firstLoad) pageItemsData.value = items else updatedItemsData.value = items
            if (overlayData != null) {
                // The page is loaded behind the overlay: show it and let the overlay collapse.
                items.firstOrNull()?.let { overlayItemData.value = it }
                if (response.should_hide_overlay) collapseOverlay.value = true
            }
            if (result.status == Resource.Status.SUCCESS) {
                response.polling_data?.let { postPollingRequest(it) }
            }
        }
    }

    companion object {
        // The page's endpoint may come with the deep link; otherwise the app's own crystal path.
        private const val URL_PARAM = "url"
        private const val DEFAULT_URL = "crystal"
    }
}
