package payments.zomato.paymentkit.paymentspagev5.viewmodel

import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.BaseGsonParser
import com.zomato.ui.atomiclib.data.action.ActionItemData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProvider
import payments.zomato.paymentkit.models.GsonGenericRemoveWalletResponse
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsInitModel
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponse
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data
import payments.zomato.paymentkit.tracking.PaymentTrackingHelper
import payments.zomato.paymentkit.wallets.ZWallet

class PaymentsOptionsViewModelImpl(
    private val snippetInteractionProvider: PaymentsSnippetInteractionProvider,
    internal val fetcher: PaymentOptionsApi,
    private val baseUrl: String,
    override val coroutineContext: CoroutineContext,
    internal val initModel: PaymentOptionsInitModel
) :
    ViewModel(),
    CoroutineScope,
    PaymentOptionsVM,
    PaymentsSnippetInteractionProvider by snippetInteractionProvider {

    override val throttledClickInterval: Long?
        get() = snippetInteractionProvider.throttledClickInterval

    override var clickActionOnBackpress: ActionItemData? = null
    private var lastExpandedPaymentSnippetData: PaymentSnippetType1Data? = null

    var currentPageData: PaymentOptionsPageResponse? = null
    var additionalHeadersMap: Map<String, String>? = null

    private var postParams: Map<String, Any> = mutableMapOf()
    /**
     * Params are serialised under the "payments" key; an empty map still yields a value rather
     * than null.
     */
    override fun getPostParams() = BaseGsonParser.b(postParams, "payments")

    private var fetchPageDataJob: Job? = null
    var walletData: ZWallet? = null
        private set

    val overlayData = NitroOverlayData()

    /**
     * Any exception thrown inside a launch using this handler ends in the error state instead of
     * crashing the scope.
     */
    val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        displayErrorState()
    }

    val fetchPageDataExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        displayErrorState()
    }

    private fun handleRemoveWalletResponse(
        container: GsonGenericRemoveWalletResponse.GsonGenericRemoveWalletResponseContainer?
    ) {
        showToastLD.i(container?.removeWalletResponse?.message)
        // Only an exact "success" status refreshes the page, with overlay loading; a null
        // container or any other status only shows the message.
        if (container?.removeWalletResponse?.status == "success") {
            fetchPageData(true)
        }
    }

    private fun linkWallet(body: FormBody, walletId: String?) {
        PaymentTrackingHelper.trackEvent("SDKLinkWalletStarted")
        startOverlayLoading()
        launch(exceptionHandler) {
            linkWalletRequest(body, walletId)
        }
    }

    // Remembers the last expanded type-1 payment snippet of the current page.
    private fun updateLastExpandedSnippet() {
        // lastOrNull keeps the last matching item, so with two expanded type-1 snippets the later
        // one wins; a null page or item list clears the field.
        lastExpandedPaymentSnippetData = currentPageData?.items?.lastOrNull {
            (it.snippetData as? PaymentSnippetType1Data)?.isExpanded == true
        }?.snippetData as? PaymentSnippetType1Data
    }

    /**
     * Fetches the page data, cancelling a fetch that is still running.
     * */
    override fun fetchPageData(startOverlay: Boolean) {

        // Only one page fetch runs at a time; an older response still in flight is cancelled so it
        // cannot overwrite newer data.
        if (fetchPageDataJob?.isActive == true) {
            fetchPageDataJob?.cancel()
        }
        if (startOverlay) {
            this.startOverlayLoading()
        } else {
            this.startInlineLoading()
        }
        fetchPageDataJob =
            launch(context = fetchPageDataExceptionHandler) {
                // loadPageData runs on the IO dispatcher while the job stays in this scope, so
                // cancelling the scope also stops it.
                withContext(Dispatchers.IO) {
                    loadPageData()
                }
            }
    }

    override fun fetchPaymentsBottomSheetResponse() {

        if (fetchPageDataJob?.isActive == true) {
            fetchPageDataJob?.cancel()
        }

        this.startInlineLoading()
        // The handler plus Dispatchers.IO runs the whole body, including the response check, off
        // the main thread; fetchPageDataJob is shared, so this request and fetchPageData cancel
        // each other.
        fetchPageDataJob = (launch(context = exceptionHandler + Dispatchers.IO) {
            val response = fetcher.fetchOptions(
                "$baseUrl${initModel.endpoint ?: ""}",
                PaymentOptionsUtils.createPaymentOptionsFormBody(
                    pageType = initModel.pageType,
                    paymentMethodRequest = initModel.paymentMethodRequest,
                    null
                )
            )

            val data = response.body()
            // A 2xx status with a null body is treated as a failure, the same as a non-2xx status.
            if (response.raw().isSuccessful && data != null) {
                handlePaymentsBottomSheetResponseData(data)
            } else {
                displayErrorState()
            }
        })
    }
}
