/*
 * Loads a generic cart page through a repository and publishes the result as LiveData for rows,
 * header, page config and a single-shot loading/overlay state. Payment events are passed through
 * from the payment helper's LiveData. When snippets submit refresh data, the view model builds an
 * "order" list from every selection so far and runs the fetch again. Piggy-back values are held
 * back and go out only with the place-order request. Each new fetch cancels the one still running,
 * and any uncaught failure in these coroutines is reported as a retry overlay.
 */
package com.zomato.cartkit.basecart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.v

import com.zomato.android.zcommons.baseinterface.BaseCommonsKitViewModel
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshCartParamsData
import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.cartkit.genericcartV2.GenericCartActions
import com.zomato.cartkit.genericcartV2.paymentSdkIntentLD
import com.zomato.cartkit.genericcartV2.paymentFailureLD
import com.zomato.cartkit.genericcartV2.paymentSuccessfulLD
import com.zomato.cartkit.genericcartV2.actionItemDataLD
import com.zomato.cartkit.genericcartV2.openCardNoCvvFlow
import com.zomato.cartkit.genericcartV2.closeCardNoCvvFlow
import com.zomato.cartkit.genericcartV2.trackingDataLD
import com.zomato.cartkit.genericcartV2.toastMessageLD
import com.zomato.cartkit.genericcartV2.cartButtonVisibilityLD
import com.zomato.cartkit.genericcartV2.GenericCartInitModel
import com.zomato.cartkit.genericcartV2.GenericCartPageResponse
import com.zomato.cartkit.genericcartV2.GenericCartPlaceOrderResponse
import com.zomato.cartkit.genericcartV2.getGenericCartKitV2SnippetList
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.util.concurrent.CancellationException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Every dependency is nullable and used only through safe calls. With no repository, a fetch posts
 * only the initial loading state, and placing an order never reaches the network.
 */
class BaseCartViewModel(
    private val repository: CartPageDataSource?,
    internal val paymentHelper: GenericCartActions?,
    private val initModel: GenericCartInitModel?
) : BaseCommonsKitViewModel(), CoroutineScope {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Implementing CoroutineScope lets the bare launch in onPlaceOrderButtonClicked run on
     * Dispatchers.Default under viewModelScope's job, so it is cancelled when the view model is
     * cleared.
     */
    override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext + Dispatchers.Default

    /**
     * Holds only the latest fetch, so that a newer fetch can cancel an older one before it posts
     * stale data.
     */
    private var fetchJob: Job? = null

    val cartItems: MutableLiveData<List<UniversalRvData>> = MutableLiveData()

    /**
     * Keyed by snippet id and kept in insertion order. A snippet that submits again replaces its
     * entry but keeps its first position.
     */
    private val pendingRequests = LinkedHashMap<String, RefreshGenericCartData>()

    val headerData: MutableLiveData<HeaderData?> = MutableLiveData()

    val headerState = MutableLiveData<BaseCartFragment.HeaderState>()
    val pageUIConfig = MutableLiveData<GenericCartPageResponse.PageUIConfig?>()

    /**
     * These forward the helper's streams as they are and are null when no payment helper was
     * given.
     */
    val paymentSdkIntent = paymentHelper?.paymentSdkIntentLD
    val paymentFailure = paymentHelper?.paymentFailureLD
    val paymentSuccess = paymentHelper?.paymentSuccessfulLD
    val actionEvent = paymentHelper?.actionItemDataLD

    val openCardNoCvv = paymentHelper?.openCardNoCvvFlow
    val closeCardNoCvv = paymentHelper?.closeCardNoCvvFlow

    val mapEvent = paymentHelper?.trackingDataLD

    val stringEvent = paymentHelper?.toastMessageLD

    val loaderVisible = paymentHelper?.cartButtonVisibilityLD

    val placeOrderResponse = MutableLiveData<GenericCartPlaceOrderResponse?>()

    val cartState = SingleLiveEvent<CartUiState>()

    /**
     * Unlike the view model itself, the factory requires a repository and a payment helper.
     */
    class CartViewModelFactory(
        private val repo: CartPageDataSource,
        internal val paymentHelper: GenericCartActions,
        private val initModel: GenericCartInitModel?
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return BaseCartViewModel(repo, paymentHelper, initModel) as T
        }
    }

    sealed class LoadingStatus {
        data class LoadingState(
            val showFullPageLoader: Boolean,
            val showPartialLoader: Boolean? = false
        ) : LoadingStatus()
    }

    /**
     * A null or true showFullScreenShimmer shows the full-page loader; only an explicit false
     * hides it.
     */
    fun fetchCart(
        showFullScreenShimmer: Boolean? = null,
        refreshCartData: RefreshCartParamsData? = null,
        extraMap: Map<String, Any?>? = null,
        showPartialLoader: Boolean = true,
        source: String? = null
    ) {

        if (fetchJob != null && fetchJob?.isActive == true) {
            fetchJob?.cancel()
        }

        // Runs on IO with exceptionHandler, so a failure here becomes a retry overlay instead of a
        // crash.
        fetchJob = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            cartState.postValue(
                CartUiState(
                    loadingState = LoadingStatus.LoadingState(
                        showFullPageLoader = (showFullScreenShimmer != false),
                        showPartialLoader = showPartialLoader
                    )
                )
            )

            // If the repository or its result is null, nothing is posted after the loading state.
            repository?.fetchCartInfo(extraMap)?.let {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        cartState.postValue(
                            CartUiState(
                                loadingState = LoadingStatus.LoadingState(false, false),
                                overlayData = CommonsUtils.getEmptyOverlayData()
                            )
                        )
                        it.data?.let {response->
                            val paymentSdkData = response.paymentSdkData
                            // This is launched in viewModelScope, not as a child of fetchJob, so
                            // cancelling the fetch does not stop SDK setup. Polling starts before
                            // the readiness check, and the exception thrown on failure reaches
                            // exceptionHandler.
                            viewModelScope.launch (exceptionHandler + Dispatchers.IO) {
                                val isSdkReady = paymentHelper?.initPaymentSdk(paymentSdkData)
                                paymentHelper?.startPolling(this@BaseCartViewModel.viewModelScope)
                                if (isSdkReady != true)
                                    throw Exception(
                                        "Payment sdk setup failed"
                                    )
                            }

                            // The response's snippets as rows; null when the app's provider
                            // (v.a) is not set up yet.
                            cartItems.postValue(v.a?.getGenericCartKitV2SnippetList(response.results))

                            headerData.postValue(response.headerData)

                            // Pairs the header with the page config's offset so the fragment gets
                            // both in one update.
                            headerState.postValue(
                                BaseCartFragment.HeaderState(
                                    response.headerData,
                                    response.pageConfig?.offset
                                )
                            )
                            pageUIConfig.postValue(response.pageConfig)
                        }
                    }

                    // LOADING turns on both loaders and the progress overlay.
                    Resource.Status.LOADING -> {
                        cartState.postValue(
                            CartUiState(
                                loadingState = LoadingStatus.LoadingState(true, true),
                                overlayData = CommonsUtils.getProgressOverlayData()
                            )
                        )
                    }

                    Resource.Status.ERROR -> {
                        cartState.postValue(
                            CartUiState(
                                loadingState = LoadingStatus.LoadingState(false, false),
                                overlayData = CommonsUtils.getRetryOverlayData {
                                    // The retry calls fetchCart with defaults: full-page shimmer
                                    // and no extraMap.
                                    fetchCart()
                                },
                                error = Throwable(it.message)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns whatever page response the repository currently holds, or null without a repository.
     */
    fun getCartData(): BaseCartPageResponse? {
        return repository?.pageResponse
    }

    open class CartUiState(
        loadingState: LoadingStatus.LoadingState,
        overlayData: NitroOverlayData? = null,
        error: Throwable? = null,
        id: String? = null
    )

    /**
     * Coroutine exception handler that turns failures into a retry state. CancellationException is
     * skipped, because cancelling fetchJob for a newer fetch is expected and must not show an
     * error. Other exceptions are logged and replaced by a retry overlay that reloads with the
     * full-page shimmer.
     */
    class CoroutineErrorHandler(
        key: CoroutineExceptionHandler.Key,
        private val model: BaseCartViewModel
    ) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception !is CancellationException) {
                exception.logException()
                model.cartState.postValue(
                    CartUiState(
                        loadingState = LoadingStatus.LoadingState(false),
                        overlayData = CommonsUtils.getRetryOverlayData {
                            model.fetchCart(true)
                        },
                        error = exception
                    )
                )
            }
        }
    }

    /**
     * This is a property initializer, so it is set at construction, before fetchCart can be
     * called.
     */
    private val exceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler, this)

    // Values collected here are sent along with the next place-order request.
    private val piggyBackParams = LinkedHashMap<String, String?>()


    /**
     * Records one snippet's input and either stores it for the next order or refetches the cart.
     * The value used is formValue, then value, then the empty string; for example, formValue null
     * and value "2" give "2".
     */
    fun submitRefreshData(
        refreshData: RefreshGenericCartData,
        value: String?,
        index: Int,
        showLoader: Boolean,
        snippetId: String
    ) {

        val data: MutableMap<String, Any?> = mutableMapOf()
        refreshData.formKey?.let { key ->
            data[key] = refreshData.formValue ?: value ?: ""
        }

        // Piggy-back input is kept for onPlaceOrderButtonClicked and causes no fetch. A later
        // value for the same key overwrites the earlier one.
        if (refreshData.piggyBackRequest == true) {
            refreshData.formKey?.let { key ->
                piggyBackParams[key] = refreshData.formValue ?: value ?: ""
            }
            return
        }
        val selectedItems = mutableListOf<RefreshGenericCartData.SelectedTicketItemsData>()
        (refreshData.requestBodyData as? RefreshGenericCartData.SelectedTicketItemsData)?.apply {
            // The selection index is written into the shared request body as a string; index 3
            // becomes "3".
            this.value = index.toString()
        }
        // Because entries accumulate across calls, each fetch resends every snippet's selection,
        // not just this one.
        pendingRequests[snippetId] = refreshData

        // Example: snippets A and B submit, then A submits again. The order list is [A's new body,
        // B's body].
        pendingRequests.forEach {
            when (val reqData = it.value.requestBodyData) {
                is RefreshGenericCartData.SelectedTicketItemsData -> selectedItems.add(reqData)
            }
        }
        // The selections go to the repository under the "order" key through fetchCart's extraMap.
        val extraMap = hashMapOf("order" to selectedItems)
        fetchCart(showFullScreenShimmer = showLoader, extraMap = extraMap)
    }

    /**
     * Builds the place-order request and fills it in order: the postback title, the init model's
     * map, location as JSON, piggy-back params, then cart_id. A later key overwrites an earlier
     * one of the same name. Only SUCCESS posts a response, and that response is null if the data
     * is not a GenericCartPlaceOrderResponse.
     */
    fun onPlaceOrderButtonClicked() {
        launch {
            val data: MutableMap<String, Any?> = mutableMapOf()
            repository?.title?.let { data["postback_params"] = it }

            initModel?.map?.let { data.putAll(it) }

            val location = repository?.location

            data["location"] = BaseGsonParser.getGson(AdapterFactoryTypes.APP, com.zomato.android.zcommons.init.CommunicatorHolder.communicator.getTag()).toJson(location)

            data.putAll(piggyBackParams)
            repository?.cartId?.let { data["cart_id"] = it }
            val resource = repository?.fetchCartData(data)

            if (resource?.status == Resource.Status.SUCCESS) {
                val response = resource.data as? GenericCartPlaceOrderResponse
                placeOrderResponse.postValue(response)
            }
        }
    }

    /**
     * Hands the place-order progress action to the payment helper.
     */
    private fun placeOrderProgressData1() {
        paymentHelper?.onPlaceOrderProgressAction()
    }
    private fun placeOrderProgressData2() {
        DEFAULT_INDEX
    }
}
