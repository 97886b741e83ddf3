/*
 * Drives an offer wall screen. initPaymentAndFetchData sets up the payment handler when stored
 * auth and refresh tokens exist, then fetchData posts cart details, payment info and the promos in
 * promoDataMap to offerWallUrl, and publishes curated snippets, header data and a no-content-view
 * state through StateFlows. fetchPaymentInfo runs a payment-info request on the IO dispatcher,
 * cancelling any still-active earlier one first, and passes its success action to
 * triggerSuccessAction, which emits it on a SharedFlow. initModel, offerWallUrl and paymentHandler
 * are set from outside and read only when a coroutine runs, so they must be assigned before these
 * calls.
 */
package com.application.edition.promo.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.cart.payment.CartPaymentViewModel
import com.application.edition.cart.utils.CartPaymentSdkMapper
import com.application.edition.commons.edData.GenericOfferWallInitModel
import com.application.edition.promo.payment.PaymentService
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarData
import com.application.zomato.eduikit.utils.ClickActionMapper
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoData
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoRequest
import com.quavaren.snippetregistrykt.protos.OfferWallRequest
import com.quavaren.snippetregistrykt.protos.OfferWallResponse
import com.quavaren.snippetregistrykt.protos.PaymentSdkData
import com.quavaren.snippetregistrykt.protos.PromoData
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class GenericOfferWallViewmodel @Inject constructor(
    private val repository: GenericOfferWallRepository,
    private val promoPaymentInfoHelper: PaymentService
) : ViewModel() {
    /**
     * When null, the payment service receives null, and setSdkData gives null, so the logged-in
     * SDK setup throws.
     */
    var paymentHandler: CartPaymentViewModel? = null
    /**
     * Replaced by every fetchData result, and set to null when offerWallUrl is null and no request
     * is made.
     */
    internal var offerWallResponse: OfferWallResponse? = null
    var initModel: GenericOfferWallInitModel? = null
    var offerWallUrl: String? = null
    private var fetchPaymentJob: Job? = null
    /**
     * Overwritten by each fetchPaymentInfo call, and set to null when that call's data has no
     * success_action.
     */
    internal var successAction: ActionItemData? = null

    /**
     * Its values are sent as applied_promos in each offer wall request, through getPromoDataList.
     */
    val promoDataMap = HashMap<String, PromoData>()

    private val snippetsState = MutableStateFlow<ArrayList<UniversalRvData>?>(null)
    val snippets: StateFlow<ArrayList<UniversalRvData>?> = snippetsState
    private val headerDataState = MutableStateFlow<GenericHeaderData?>(null)
    val headerData: StateFlow<GenericHeaderData?> = headerDataState
    /**
     * Shows a shimmer until initPaymentAndFetchData switches it to Loading.
     */
    internal val mutableNcvState = MutableStateFlow<NoContentView.NCVState>(NoContentView.NCVState.Shimmer2)

    val ncvState: StateFlow<NoContentView.NCVState> = mutableNcvState
    private val exceptionHandler = ExceptionHandler()

    /**
     * Has no replay or buffer, so while a collector is subscribed, emit suspends until that
     * collector takes the value.
     */
    private val mutableSuccessActionFlow = MutableSharedFlow<ActionItemData>()
    val successActionFlow: SharedFlow<ActionItemData> = mutableSuccessActionFlow

    /**
     * Installed on the coroutine that runs fetchData, so a throw there is caught here, and the
     * no-content state keeps whatever value it had.
     */
    class ExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(p0: CoroutineContext, p1: Throwable) {
            p1.toString()
        }
    }

    private val silentExceptionHandler = SilentExceptionHandler()

    /**
     * Installed on the payment-info job, so an exception ends that job with neither callback
     * called.
     */
    class SilentExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(p0: CoroutineContext, p1: Throwable) {

        }
    }

    /**
     * function goes to the payment service as its nullable-string callback, and
     * triggerSuccessAction goes as the trailing callback.
     */
    fun fetchPaymentInfo(data: FetchPaymentInfoData?, function: ((String?) -> Unit)?) {
        if (data == null) {
            return
        }
        val successAction = data.success_action?.let {
            ClickActionMapper.toActionItemData(it)
        }
        // Stored before the job starts, so it holds the latest call's action even if that job is
        // later cancelled.
        this.successAction = successAction
        val promoData = data.promo_data

        // Only one payment-info job runs at a time, so an earlier request is abandoned when a new
        // one arrives.
        if (fetchPaymentJob?.isActive == true) {
            fetchPaymentJob?.cancel()
        }

        fetchPaymentJob = viewModelScope.launch(silentExceptionHandler + Dispatchers.IO) {
            val url = data.url
            // An empty cart type is sent when initModel or its cart data is missing.
            val type = initModel?.cartData?.cart_type ?: ""
            val promoData = data.promo_data
            // Payment info is read inside the job, from paymentHandler as it stands when the job
            // runs.
            val info = promoPaymentInfoHelper.getPaymentInfo(paymentHandler)
            val request =
                FetchPaymentInfoRequest(
                    sdk_data = info,
                    promo_data = promoData,
                    cart_type = type
                )
            promoPaymentInfoHelper.fetchPaymentInfo(url, request, paymentHandler, promoData,
                successAction, {
                    function?.invoke(it)
                }) {
                triggerSuccessAction(it)
            }
        }
    }

    /**
     * The flow has no replay, so an action emitted while nobody is collecting is dropped.
     */
    // Both callers hold the action as nullable (payment callback, pending action); none means
    // nothing to run.
    fun triggerSuccessAction(action: ActionItemData?) {
        action ?: return
        viewModelScope.launch {
            mutableSuccessActionFlow.emit(action)
        }
    }

    /**
     * Builds a new list on each call, in HashMap iteration order rather than insertion order; an
     * empty map gives an empty list.
     */
    fun getPromoDataList(): ArrayList<PromoData> {
        val dataList = ArrayList<PromoData>()
        promoDataMap.forEach {
            dataList.add(it.value)
        }
        return dataList
    }

    // Sets up the payment SDK for a logged-in user, then loads the offer wall.
    fun initPaymentAndFetchData(sdkData: PaymentSdkData?) {
        // Any throw in this block, including the SDK setup failure below, sets the TypeError
        // state.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            mutableNcvState.value = NoContentView.NCVState.TypeError()
        }) {
            mutableNcvState.value = NoContentView.NCVState.Loading
            val accessToken: String = BasePreferencesManager.getString("ed_auth_token", "")
            // SDK setup needs both tokens non-empty and sdkData present; otherwise it is skipped
            // and the wall still loads.
            if (accessToken.length > 0 && BasePreferencesManager.getString("ed_refresh_token", "").isNotEmpty() && sdkData != null) {
                val data = CartPaymentSdkMapper.toGenericPaymentSdkData(sdkData, null)
                val res = paymentHandler?.setSdkData(data)
                paymentHandler?.setCoroutineScope(viewModelScope)
                // Catches both false and null, where null means there is no paymentHandler.
                if (res != true) {
                    throw (Exception("Payment sdk setup failed"))
                }
            }
            mutableNcvState.value = NoContentView.NCVState.Loading
            // Launched on viewModelScope, not as a child of this coroutine, so fetchData failures
            // reach exceptionHandler and never set TypeError.
            viewModelScope.launch(exceptionHandler) {
                fetchData()
            }
        }
    }

    internal suspend fun fetchData() {
        // With a null URL no request is sent and response stays null, so the when below changes no
        // state.
        val baseUrl = offerWallUrl
        var response: Resource<OfferWallResponse>? = null
        if(baseUrl != null){
            // Each missing cart field falls back to an empty string or an empty list.
            val cartData =
                OfferWallRequest.CartData(
                    cart_type = initModel?.cartData?.cart_type ?: "",
                    primary_entity_id = initModel?.cartData?.primary_entity_id ?: "",
                    items = initModel?.cartData?.items ?: listOf(),
                    cart_postback_params = initModel?.cartData?.cart_postback_params ?: "",
                )
            val sdkData = promoPaymentInfoHelper.getPaymentInfo(paymentHandler)
            val list = getPromoDataList()
            val body = OfferWallRequest(
                cart_data = cartData,
                payment_info = sdkData,
                applied_promos = list,
                post_body = initModel?.postBody ?: emptyMap(),
                offerwall_type = initModel?.offerWallType ?: ""
            )
            response = repository.fetchData(baseUrl, body)
        }
        // Assigned before the status check, so error responses also replace the stored response.
        offerWallResponse = response?.data
        when (response?.status) {
            Resource.Status.SUCCESS -> {
                // Set before the data check, so a success with null data hides the placeholder and
                // publishes nothing.
                mutableNcvState.value = NoContentView.NCVState.Hidden
                response?.data?.let { responseModel ->
                    offerWallResponse?.api_common_data?.let {
                        TrackingUtils.sendPageLoaded(it)
                    }
                    val curator = SnippetCurator.getInstance()
                    // Snippets are published before the header, so collectors can see the new list
                    // while the old header is still shown.
                    val snippets = curator.curateLayouts(responseModel.results)

                    snippetsState.value = snippets

                    val billboard = curator.toUniversalRvData(responseModel.header_data?.billboard_snippet)
                    val header = curator.buildNavigationHeader(responseModel.header_data?.navigation_header_snippet)

                    val toolbarData = SearchToolbarData.fromHeaderWithDefaults(responseModel.header_data)

                    // The header, billboard and toolbar data are built from the same header_data
                    // and published together as one value.
                    headerDataState.value = GenericHeaderData(header, billboard, toolbarData)
                }
            }

            // Any other status, including a null response, leaves the state unchanged.
            Resource.Status.ERROR -> {
                mutableNcvState.value = NoContentView.NCVState.TypeError()
            }
            else -> { }
        }
    }
}
