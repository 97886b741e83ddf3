package payments.zomato.paymentkit.paymentspagev5.viewmodel

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.district.R
import com.zomato.android.zcommons.init.CommonsLibInit
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.SheetSnippetData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.textfield.TextFieldData
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.cards.response.CardResponse
import payments.zomato.paymentkit.common.PaymentMethodType
import payments.zomato.paymentkit.common.PaymentsRvDataCurator
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProvider
import payments.zomato.paymentkit.models.GSONGenericResponseObject
import payments.zomato.paymentkit.models.Response.Popup
import payments.zomato.paymentkit.models.Response.TokenisationPopupWrapper
import payments.zomato.paymentkit.network.ApiResponse
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsInitModel
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.paymentspagev5.data.GetAllWalletsItem
import payments.zomato.paymentkit.paymentspagev5.data.GetAllWalletsResponseWrapper
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponse
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponseWrapper
import payments.zomato.paymentkit.paymentspagev5.data.PaymentsNavigationHeaderData
import payments.zomato.paymentkit.paymentspagev5.data.StickyHeader
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data
import payments.zomato.paymentkit.tracking.PaymentsTracker
import payments.zomato.paymentkit.upicollect.dto.response.AddVpaResponse
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse
import payments.zomato.paymentkit.wallets.GsonGenericLinkWalletResponse
import payments.zomato.paymentkit.wallets.ZWallet

class PaymentsOptionsViewModelImpl(
    private val fetcher: PaymentOptionsApi,
    private val initModel: PaymentOptionsInitModel,
    private val snippetInteractionProvider: PaymentsSnippetInteractionProvider,
) : ViewModel(), CoroutineScope, PaymentOptionsVM, PaymentsSnippetInteractionProvider {

    /**
     * Work launched on this scope is cancelled with viewModelScope when the ViewModel is cleared,
     * but runs on Dispatchers.Default; any LiveData write from a launched block must first switch
     * to Dispatchers.Main, as the handle*Data functions do.
     */
    override val coroutineContext: CoroutineContext =
        viewModelScope.coroutineContext + Dispatchers.Default

    /************************************************************************************
     * LIVE DATA SECTION START
     * These are the LD which communicate with Activity
     ************************************************************************************/
    private val rvItemsLD = MutableLiveData<List<UniversalRvData>>()
    private val stickyHeaderLD = MutableLiveData<StickyHeader>()
    private val headerLD = MutableLiveData<PaymentsNavigationHeaderData>()
    private val loadingOrErrorStateLD = MutableLiveData<Boolean>()
    private val overlayVisibilityStateLD = MutableLiveData<Boolean>()
    private val refreshContainerVisibilityStateLD = MutableLiveData<Boolean>()
    private val showToastLD = MutableLiveData<String>()
    private val collapsePaymentSnippetItem = MutableLiveData<PaymentSnippetType1Data>()
    private val openAlertPopupLD = MutableLiveData<AlertData>()
    private val updateItemsFromGetAllWalletsResponse =
        MutableLiveData<List<GetAllWalletsItem>>()
    private val bottomContainerLD =
        MutableLiveData<PaymentOptionsPageResponse.BottomContainerData?>()
    private val bottomButtonEnabledStateLD = MutableLiveData<Boolean>()
    private val payloadsLD = MutableLiveData<List<SheetSnippetData>>()

    private val overlayLD = MutableLiveData<NitroOverlayData>()
    /************************************************************************************
     * LIVE DATA SECTION END
     ************************************************************************************/

    /************************************************************************************
     * GLOBALS SECTION START
     * These are the Globals which this ViewModelImpl class needs
     ************************************************************************************/

    // currentPageData is used to store received page data from server
    var currentPageData: PaymentOptionsPageResponse? = null
    var addWalletResponse: GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer? = null
    private var fetchPageDataJob: Job? = null
    private var postParams: MutableMap<String, Any> = mutableMapOf<String, Any>()
    private var currentlySelectedCard: ZCard? = null
    private var currentlySelectedPaymentOption: PaymentMethodType? = null
    private var currentlySelectedTextFieldData: TextFieldData? = null
    private var tokenisationPopup: TokenisationPopupWrapper? = null
    private var lastExpandedPaymentSnippetData: PaymentSnippetType1Data? = null
    private var walletData: ZWallet? = null
    private var clickActionOnBackpress : ActionItemData?= null
    /**
     * Falls back to a fixed URL when PaymentKitConfig has no environment data, so network calls
     * never receive a null base URL.
     */
    private val baseUrl = PaymentKitConfig.environmentData?.paymentsBaseUrl ?: "https://payments.example"
    private var additionalHeadersMap : Map<String,String>?=null

    private val overlayData = NitroOverlayData().apply {
        overlayType = 2
        sizeType = 5
        progressBarType = 1
        ncvRefreshClickListener = AeroBarClickListener(this@PaymentsOptionsViewModelImpl)
    }

    /************************************************************************************
     * GLOBALS SECTION END
     ************************************************************************************/

    private val exceptionHandler =
        ToastExceptionHandler(
            CoroutineExceptionHandler.Key, this@PaymentsOptionsViewModelImpl)

    private val fetchPageDataExceptionHandler =
        ErrorStateExceptionHandler(
            CoroutineExceptionHandler.Key, this@PaymentsOptionsViewModelImpl)

    /************************************************************************************
     * EVENTS SECTION START
     * These are the Events to communicate with Activity
     ************************************************************************************/
    private val openZCreditsPage = MutableLiveData<Bundle>()
    private val openPpiWalletPage = MutableLiveData<Bundle>()
    private val openLinkWalletPage = MutableLiveData<Bundle>()
    private val startVerifyCardFlow = MutableLiveData<Pair<String, Serializable>>()
    private val openTokenizationFlow = MutableLiveData<Pair<String, Serializable>>()
    private val resolveClickAction = MutableLiveData<ActionItemData>()
    private val startActivityForResult = MutableLiveData<Pair<Intent, Int>>()
    private val openAlertBoxType2Fragment = MutableLiveData<Popup>()
    private val setResultAndFinish = MutableLiveData<PaymentOptionsUtils.ResultData>()

    // Enables the bottom button when some payment snippet is selected and remembers its payment option
    private fun checkBottomButtonEnabledState(list: List<UniversalRvData>?) {
        var isEnabled = false
        list?.forEach { data ->
            if (data is PaymentSnippetType1Data && data.radioButtonData?.isSelected == true) {
                // The smart cast from the enclosing check already guarantees this type, so the
                // safe cast never yields null here.
                val paymentSnippetData = data as? PaymentSnippetType1Data
                val innerClickAction = paymentSnippetData?.clickAction?.actionData as? ActionItemData
                // Stays null when the nested action data is not a PaymentMethodType, even though
                // the button is still enabled.
                currentlySelectedPaymentOption = innerClickAction?.actionData as? PaymentMethodType
                isEnabled = true
            }
        }
        // Called once after the whole list is scanned, so the button is enabled if any snippet is
        // selected and disabled when the list is null or empty. If several snippets are selected,
        // the last one in list order sets currentlySelectedPaymentOption.
        getBottomButtonEnabledStateLD().l(isEnabled)
    }

    private fun displayErrorState() {
        // The overlay is shown with loading turned off and the refresh container hidden, so only
        // the error view is visible.
        getOverlayVisibilityStateLD().i(true)
        getLoadingOrErrorStateLD().i(false)
        getRefreshContainerVisibilityStateLD().i(false)
        // This mutates the shared overlayData instance, so the type set here stays in place for
        // later emissions of the same object until something resets it.
        overlayData.overlayType = 1
        overlayData.noContentViewData = NoContentViewData().apply {
            val connectivityManager =
                CommonsLibInit.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // 1 is used when a connected network is present and 0 otherwise, so the no-content
            // view can differ between a server failure and no connectivity.
            noContentType = if (activeNetworkInfo != null && activeNetworkInfo.isConnected) 1 else 0
        }
        getOverlayLD().i(overlayData)
    }

    private fun fetchAllWallets() {
        launch(exceptionHandler) {
            // Reuses the shared postParams map, so any parameters added for earlier requests are
            // sent here too.
            handleAllWalletsResponseData(fetcher.getAllWallets(baseUrl, postParams))
        }
    }

    private fun getCuratedDataFromResults(list: List<UniversalRvData>?): List<UniversalRvData> =
        PaymentsRvDataCurator.getCuratedData(list, snippetTransformer = { it })

    private fun handleAddVpaResponse(container: AddVpaResponse.Container?) {
        val response = container?.response
        // Success needs both a "success" status and a non-null vpa; a success status without a vpa
        // falls into the failure branch and shows a toast.
        if (response != null && "success" == response.status && response.vpa != null) {
            getShowToastLD().i(response.message)
            when (initModel.pageType) {
                // The manage page reloads to show the new UPI id, while the select and
                // bottom-sheet pages return the vpa to the caller and finish.
                PaymentOptionsPageType.MANAGE -> fetchPageData(true)
                PaymentOptionsPageType.SELECT, PaymentOptionsPageType.BOTTOMSHEET ->
                    getSetResultAndFinish().i(PaymentOptionsUtils.ResultData(response.vpa, "upi_collect"))
                else -> {}
            }
        } else {
            getShowToastLD().i(
                response?.message ?: ResourceUtils.getString(R.string.payments_failed_to_add_upi_id)
            )
            PaymentsTracker.trackEvent("SDKAddVpaFailure")
        }
    }

    private fun handleAddWalletResponse(
        addWalletResponse: GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer?,
        defaultErrorMessage: String?,
    ) {
        // The response is stored only on success, so a failed add keeps the previous
        // addWalletResponse and walletData.
        if (addWalletResponse != null && "success" == addWalletResponse.addWalletResponse?.status) {
            this.addWalletResponse = addWalletResponse
            walletData = addWalletResponse.addWalletResponse?.getzWallet()
            // The next step after adding a wallet comes from the server's action item, not from
            // this class.
            handleClickAction(addWalletResponse.addWalletResponse?.actionItemData, null)
            return
        }
        // The server message wins over the caller's default; both may be null, in which case a
        // null toast is emitted.
        getShowToastLD().i(addWalletResponse?.addWalletResponse?.message ?: defaultErrorMessage)
    }

    private suspend fun handleAllWalletsResponseData(wrapper: GetAllWalletsResponseWrapper?): Unit =
        withContext(Dispatchers.Main) {
            // A null wrapper or response emits null, which observers must handle as no wallets.
            updateItemsFromGetAllWalletsResponse.i(wrapper?.response?.wallets)
        }

    private fun handleBankStatusResponse(container: GSONGenericResponseObject.GsonGenericResponseContainer?) {
        getShowToastLD().i(container?.responseContainer?.message)
        // The message toast is shown whatever the status, and the page reloads only on success.
        if (container?.responseContainer?.status == "success") {
            fetchPageData(true)
        }
    }

    private fun handleLinkWalletResponse(
        container: GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer?,
        defaultErrorMessage: String?,
    ) {
        if (container != null && "success" == container.linkWalletResponse?.status) {
            PaymentsTracker.trackEvent(
                "SDKLinkWalletSuccess",
                container.linkWalletResponse?.wallet?.wallet_id?.toString(),
                container.linkWalletResponse?.status,
            )
            when (initModel.pageType) {
                PaymentOptionsPageType.MANAGE -> fetchPageData(true)
                PaymentOptionsPageType.SELECT, PaymentOptionsPageType.BOTTOMSHEET -> {
                    // On select pages a successful link without a wallet object is tracked as a
                    // failure, and the page neither finishes nor shows a toast.
                    container.linkWalletResponse?.wallet?.let {
                        getSetResultAndFinish().i(PaymentOptionsUtils.ResultData(it, "linked_wallet"))
                    } ?: PaymentsTracker.trackEvent("SDKLinkWalletFailure", "wallet object is null")
                }
                else -> {}
            }
            // Prevents the failure tracking and toast below from also running after a successful
            // link.
            return
        }
        PaymentsTracker.trackEvent("SDKLinkWalletFailure", container?.linkWalletResponse?.message)
        getShowToastLD().i(container?.linkWalletResponse?.message ?: defaultErrorMessage)
    }

    private suspend fun handlePageData(wrapper: PaymentOptionsPageResponseWrapper?) {
        withContext(Dispatchers.Main) {
            // Replaces the stored page data even with null, so a response with no body clears the
            // list and disables the bottom button.
            currentPageData = wrapper?.response
            // Items are curated before being sent so the list and the bottom-button check see the
            // same data.
            val items = getCuratedDataFromResults(currentPageData?.results)
            rvItemsLD.i(items)
            checkBottomButtonEnabledState(items)
        }
    }

    private suspend fun handlePaymentsBottomSheetResponseData(wrapper: PaymentOptionsPageResponseWrapper?) {
        withContext(Dispatchers.Main) {
            currentPageData = wrapper?.response
            // Unlike handlePageData, the bottom-sheet path also pushes the bottom container,
            // possibly null.
            bottomContainerLD.i(currentPageData?.bottomContainer)
            val items = getCuratedDataFromResults(currentPageData?.results)
            rvItemsLD.i(items)
            checkBottomButtonEnabledState(items)
        }
    }

    private fun handleRemoveCardResponse(response: ApiResponse<CardResponse>?) {
        val message = response?.data?.message
        val status = response?.data?.status
        // Only "success" reloads the page. "failed" shows only a server message when one exists,
        // and any other status, including a missing response, shows the default remove-card error.
        if (status == "success") {
            if (message != null) {
                getShowToastLD().i(message)
            }
            fetchPageData(true)
        } else if (status == "failed") {
            if (message != null) {
                getShowToastLD().i(message)
            }
        } else {
            getShowToastLD().i(ResourceUtils.getString(R.string.payments_failed_to_remove_card))
        }
    }

    private fun handleRemoveVpaResponse(container: GSONGenericResponseObject.GsonGenericResponseContainer?) {
        // The server message is shown whatever the status, and the list reloads only on success so
        // the removed VPA disappears.
        getShowToastLD().i(container?.responseContainer?.message)
        if (container?.responseContainer?.status == "success") {
            fetchPageData(true)
        }
    }
}
