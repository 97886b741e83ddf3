/*
 * Holds web-view state for a page and serves as both its bridge delegate and its payment delegate.
 * Payment bridge calls arrive through init, refresh and the button, promo and payment methods.
 * These update serviceType and forward to paymentHelper, doing nothing while that helper is null.
 * JavaScript calls to run go through deliver into a shared flow that the view collects. Payment
 * results go back to the page through sendPaymentStatus, which depends on the bridge registry that
 * onCleared drops.
 */
package com.quavaren.webkit.webview.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.edition.network.NetworkUtils2
import com.quavaren.webkit.bridges.BridgeDelegate
import com.quavaren.webkit.bridges.WebBridgeRegistry
import com.quavaren.webkit.bridges.http.HttpRequestBridge
import com.quavaren.webkit.bridges.offerWall.OfferWallDelegate
import com.quavaren.webkit.bridges.payments.PaymentBridge
import com.quavaren.webkit.bridges.payments.PaymentBridgePayload
import com.quavaren.webkit.bridges.payments.PaymentsCallbackResponsePayload
import com.quavaren.webkit.payments.PaymentStatusCallback
import com.quavaren.webkit.payments.WebBasePaymentHelper
import com.quavaren.webkit.webview.InvokeJsData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.CartButtonNetworkData
import com.zomato.ui.lib.data.CartButtonRightButtonData
import com.zomato.walletkit.WalletKitUrls
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import payments.zomato.paymentkit.basePaymentHelper.BasePaymentHelperImpl
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PromoBasedPaymentMethodRequest

class WebViewViewModel @Inject constructor() : ViewModel(), BridgeDelegate , PaymentBridge.PaymentDelegate {



    /**
     * The flow has no replay or buffer, so data emitted while nothing collects is lost, and emit
     * suspends until the current collectors take it.
     */
    private val invokeJsFlow = MutableSharedFlow<InvokeJsData>()
    val invokeJsFlowView: SharedFlow<InvokeJsData> = invokeJsFlow
    var paymentHelper: WebBasePaymentHelper? = null

    // The offer wall call waiting for its result; the payment result handler resumes it.
    var offerWallDelegate: com.quavaren.webkit.bridges.offerWall.OfferWallDelegate? = null
        set(value) {
            field = value
        }
    /**
     * Receives Unit each time checkout fails; the value itself carries no data.
     */
    val paymentsRefreshTrigger: MutableLiveData<Unit> = MutableLiveData()
    var requestCallback: HttpRequestBridge.ActivityResultCallback? = null
    var retryCount: Int = 0
    var attemptCount: Int = 0
    /**
     * The registry is built with this view model as its argument and cleared in onCleared, after
     * which sendPaymentStatus sends nothing.
     */
    internal var jsBridge: WebBridgeRegistry? = WebBridgeRegistry(this)
    var offerWallBridge: OfferWallDelegate? = null
    /**
     * Payment service type, overwritten by any init or refresh call whose data carries one, and
     * used when later data lacks it.
     */
    var serviceType = ""

    // System bar insets of the fragment, as the page's display-settings bridge reports them.
    var topInset: Int = 0
    var bottomInset: Int = 0

    // Receives the result of the login screen a bridge opened through the fragment's loginLauncher.
    var activityResultCallback: HttpRequestBridge.ActivityResultCallback? = null

    /**
     * Another name for activityResultCallback: getting and setting go straight to that field.
     */
    var loginResultListener: HttpRequestBridge.ActivityResultCallback?
        get() = activityResultCallback
        set(value) {
            activityResultCallback = value
        }

    /**
     * The order a page asked to pay for (the payment bridge's data): the payment helper pays and
     * polls by orderID and sends paymentHash and paymentsConfigParams with the payment.
     */
    data class OrderDetails(
        val orderID: String?,
        val paymentHash: String?,
        val paymentsConfigParams: String?
    )

    companion object {
        /**
         * Builds payment SDK data from the page's payload and, as a side effect, writes the
         * helper's payableAmount. The helper amount prefers displayPrice, then amount, then "0".
         * For example, a null displayPrice and an amount of "250" give "250" and a subtitle of
         * ₹250. The SDK's own payableAmount always takes amount, so it can differ from the
         * displayed price.
         */
        fun buildPaymentSdkData(
            viewModel: WebViewViewModel,
            data: PaymentBridgePayload.Data?
        ): GenericPaymentSdkData {

            viewModel.paymentHelper?.payableAmount = data?.displayPrice ?: data?.amount ?: "0"

            return GenericPaymentSdkData(
                serviceType = data?.serviceType ?: viewModel.serviceType,
                countryId = 1,
                payableAmount = data?.amount,
                creditBalance = data?.creditsUsed,
                walletBalance = null,
                customHeaders = null,
                orderId = "",
                fastCheckoutAdditionalParams = data?.additionalParams,
                cartPreFillString = null,
                currencyId = "1",
                cartButtonNetworkData = CartButtonNetworkData(
                    rightButtonData = CartButtonRightButtonData(
                        leftTitle = TextData("Total"),
                        leftSubtitle = TextData("₹${viewModel.paymentHelper?.payableAmount ?: "0"}"),
                        rightTitle = TextData("Pay Now")
                    )
                ),
                campaignIdsData = null,
                fastCheckoutVersion = "V2",
                preSelectedPaymentMethodSubType = data?.paymentMethodSubtype,
            )
        }
    }




    /**
     * Replaces the helper's SDK data from the new payload and asks for the default payment method
     * again. Unlike init, it leaves the scope and wallet kit as they are.
     */
    override fun refresh(data: PaymentBridgePayload.Data?) {
        viewModelScope.launch {
            data?.serviceType?.let {
                serviceType = it
            }
            paymentHelper?.let {
                it.sdkData = buildPaymentSdkData(this@WebViewViewModel, data)
                it.requestDefaultPayment()
            }
        }
    }

    override fun init(data: PaymentBridgePayload.Data?) {
        viewModelScope.launch {
            data?.serviceType?.let {
                serviceType = it
            }
            paymentHelper?.setSdkData(buildPaymentSdkData(this@WebViewViewModel, data))
            paymentHelper?.scope = viewModelScope
            // A wallet kit is created only once, and only if the helper still has a context;
            // otherwise it stays null.
            if (paymentHelper?.walletKit == null) {
                paymentHelper?.walletKit = paymentHelper?.context?.let {
                    WalletKitUrls(
                        context = it,
                        serviceType = paymentHelper?.serviceType
                    )
                }
            }
        }
    }

    override fun onLeftButtonTapped() {
        paymentHelper?.onChangePaymentClicked()
    }

    override fun onCheckoutFailed() {
        paymentsRefreshTrigger.value = Unit
    }

    override fun onRightButtonTapped() {
        paymentHelper?.onCartButtonClicked()
    }

    override fun onPaymentBasedPromo(data: PaymentBridgePayload.Data?) {
        val promoId = data?.promoData ?:""
        val offerId = data?.offerId
        paymentHelper?.apply {
            val context = contextRef.get()
            // Nothing happens when the helper is null or its context is no longer available.
            if (context != null) {
                this.offerId = offerId
                val sdk = sdkData

                // Amount, phone, email and extra parameters come from the helper's current SDK
                // data, so they are null unless init or refresh has set that data first.
                val options = PromoBasedPaymentMethodRequest(
                    promoId,
                    PaymentMethodRequest(
                        sdk?.amount,
                        sdk?.countryID.toString(),
                        sdk?.userDetails?.phoneNumber,
                        additionalParams = sdk?.additionalParams,
                        userEmail = sdk?.userDetails?.userEmail,
                        onlinePaymentFlag = sdk?.onlinePaymentFlag
                    )
                )
                paymentSdk?.startPromoPayment(
                    context,
                    options,
                    PaymentStatusCallback(this, offerId),
                    paymentInstrument = paymentInstrument
                )
            }

        }
    }

    override fun makePayment(data: PaymentBridgePayload.Data?) {
        // The order is stored on the helper before payBill so the MAKE_PAYMENT step can read it; a
        // null helper drops the request.
        val orderDetails = OrderDetails(data?.orderId, data?.paymentsHash, data?.paymentsConfigParams)
        paymentHelper?.apply {
            this.orderDetails = orderDetails
            this.payBill(BasePaymentHelperImpl.PayBillStep.MAKE_PAYMENT)
        }
    }

    fun sendPaymentStatus(status: String) {
        // Sends only if the page has a paymentsCallback bridge. The status goes as a
        // completion-status payload converted to a JSON object with Gson.
        if (jsBridge?.hasBridge("paymentsCallback") == true) {
            val data = PaymentsCallbackResponsePayload.Data(
                status = status
            )
            val payload = PaymentsCallbackResponsePayload (
                callBackType = "payment_completion_status",
                data = data
            )
            jsBridge?.invokeBridge(
                bridgeName = "paymentsCallback",
                json = NetworkUtils2.getGson().toJsonTree(payload).asJsonObject
            )
        }
    }

    override fun onCleared() {
        jsBridge = null
        super.onCleared()
    }

    /**
     * Emits in a coroutine so the caller is not blocked while emit waits for collectors.
     */
    override fun deliver(data: InvokeJsData) {
        viewModelScope.launch {
            invokeJsFlow.emit(data)
        }
    }
}
