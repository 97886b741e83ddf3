package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.baseClasses.ActivityResultData
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.CommonSelectedPromoModel
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.GenericPromoInitModel
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.TriggerPaymentHandshakeFlowRequest
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.network.PromoRepository
import com.zomato.cartkit.promos.FetchPaymentInfoActionData
import com.zomato.cartkit.promos.PaymentHandshakeActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.model.PromoBasedPaymentMethodRequest
import payments.zomato.paymentkit.paymentszomato.utils.PaymentSdkClient

/**
 * Applies promos for the offer wall and the carts: a promo either applies at once, or first fetches
 * its payment info and runs the payment SDK's handshake, which may pick a method for it. The page
 * observes the LiveData here and hands back the results of the pages the handshake opens.
 */
class CommonPromoHelper {

    /** The payment SDK the handshake runs on; without it (or disabled) promos apply directly. */
    class PaymentHandler(val client: PaymentSdkClient, val isEnabled: Boolean = true)

    var paymentHandler: PaymentHandler? = null

    var promoInitModel: GenericPromoInitModel? = null

    // The carts set the same model under this name.
    var initModel: GenericPromoInitModel?
        get() = promoInitModel
        set(value) {
            promoInitModel = value
        }

    internal val paymentInfoRepository: Lazy<PromoRepository> = lazy(PromoFetcherProvider)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + ExceptionHandler(CoroutineExceptionHandler))

    val selectedPromo = MutableLiveData<CommonSelectedPromoModel?>()

    val selectedPromoModel: LiveData<CommonSelectedPromoModel?>
        get() = selectedPromo

    val errorMessage = MutableLiveData<String?>()

    /** Whether applying a code succeeded, with the code, for the page to mark its voucher. */
    val applyPromoResult = MutableLiveData<Pair<Boolean, String?>>()

    /** True while a typed code is being applied. */
    val applyPromoLoading = MutableLiveData<Boolean>()

    val paymentHandshakeRequest = MutableLiveData<TriggerPaymentHandshakeFlowRequest>()

    /** A page the payment handshake needs opened, with its request code. */
    val activityResult = MutableLiveData<Pair<Intent, Int>>()

    /** An action the page runs through resolveClickAction. */
    val clickActionData = MutableLiveData<ActionItemData?>()

    val isApplyingPromo: Boolean
        get() = applyPromoLoading.value == true

    // The handshake whose page result is awaited under request code 980.
    private var pendingHandshake: TriggerPaymentHandshakeFlowRequest? = null

    fun updatePromoState(promoId: String, isTypedPromo: Boolean, isLoading: Boolean) {
        if (isTypedPromo) {
            applyPromoLoading.value = isLoading
        } else if (!isLoading) {
            applyPromoResult.value = Pair(selectedPromo.value?.promoCode == promoId, promoId)
        }
    }

    /** Applies a code with nothing more to ask: it is selected as is. */
    fun applyPromo(promoCode: String?) {
        errorMessage.value = null
        applyPromoResult.value = Pair(true, promoCode)
        selectedPromo.value = CommonSelectedPromoModel(
            promoCode,
            promoInitModel?.sdkData,
            promoInitModel?.selectedInstrument
        )
    }

    fun applyPromoCode(promoCode: String?) = applyPromo(promoCode)

    // The offer wall's promo field keeps these: whether a promo's payment info call is running
    // (and the call itself, so a newer apply can cancel it), and the promo applied last.
    var isPending: Boolean = false
    var applyPromoJob: Job? = null
    var appliedPromo: CommonSelectedPromoModel? = null

    /**
     * The offer wall's apply: with callApply the code is applied at once; askForRemoveBeforeApply
     * is for a page that first confirms removing the promo already applied, which the wall does
     * not do.
     */
    fun applyPromo(promoCode: String?, callApply: Boolean, askForRemoveBeforeApply: Boolean) {
        if (callApply && !askForRemoveBeforeApply) applyPromo(promoCode)
    }

    // A promo's action as the offer wall runs it.
    fun handleClick(
        context: Context?,
        actionItemData: ActionItemData?,
        clickEnabled: Boolean,
        isTypedPromo: Boolean,
        promoCode: String
    ) = triggerAction(context, actionItemData, clickEnabled, isTypedPromo, promoCode)

    /** A code typed by the user; the page's apply action, when it has one, runs for it. */
    fun applyPromoCode(
        promoCode: CharSequence,
        isTypedPromo: Boolean,
        context: Context,
        clickAction: ActionItemData?,
        clickEnabled: Boolean
    ) {
        val code = promoCode.toString()
        if (clickAction == null) {
            applyPromo(code)
        } else {
            triggerAction(context, clickAction, clickEnabled, isTypedPromo, code)
        }
    }

    fun resolveClickAction(
        context: Context?,
        actionItemData: ActionItemData?,
        clickEnabled: Boolean,
        isTypedPromo: Boolean,
        promoCode: String
    ) = triggerAction(context, actionItemData, clickEnabled, isTypedPromo, promoCode)

    fun openPromoAction(
        context: Context?,
        actionItemData: ActionItemData?,
        clickEnabled: Boolean,
        isTypedPromo: Boolean,
        promoCode: String
    ) = triggerAction(context, actionItemData, clickEnabled, isTypedPromo, promoCode)

    /** Runs a promo's action: its payment info fetch, its handshake, or any other action. */
    fun triggerAction(
        context: Context?,
        actionItemData: ActionItemData?,
        clickEnabled: Boolean,
        isTypedPromo: Boolean,
        promoCode: String
    ) {
        if (!clickEnabled || actionItemData == null) return
        when (val data = actionItemData.actionData) {
            is FetchPaymentInfoActionData -> {
                applyPromoJob?.cancel()
                // A typed apply cut short clears its own loader, as its end would have.
                if (isApplyingPromo) applyPromoLoading.value = false
                isPending = true
                applyPromoJob = scope.launch {
                    try {
                        triggerFetchPaymentInfoActionDataCall(
                            isTypedPromo,
                            data.voucherCode ?: promoCode,
                            data.url,
                            data.successActionData,
                            data.failureAction,
                            context
                        )
                    } finally {
                        if (applyPromoJob == coroutineContext[Job]) isPending = false
                    }
                }
            }
            is PaymentHandshakeActionData -> paymentHandshakeRequest.value = TriggerPaymentHandshakeFlowRequest(
                data.voucherCode ?: promoCode,
                data.paymentSdkData,
                isTypedPromo || data.isManuallyEnteredVoucherCode
            )
            else -> context?.let {
                CommunicatorHolder.communicator.resolveActionItem(actionItemData, it)
            }
        }
    }

    /** Starts the payment SDK's handshake for the promo; PaymentFlowListener hears its outcome. */
    fun startPaymentHandshake(context: Context, request: TriggerPaymentHandshakeFlowRequest) {
        val handler = paymentHandler
        if (handler?.isEnabled != true) {
            selectedPromo.value = CommonSelectedPromoModel(request.promoCode, request.paymentSdkData)
            return
        }
        pendingHandshake = request
        val sdkData = promoInitModel?.paymentSdkData
        handler.client.startPromoPayment(
            context,
            PromoBasedPaymentMethodRequest(
                request.paymentSdkData.orEmpty(),
                PaymentMethodRequest(
                    amount = sdkData?.amount,
                    phoneNumber = sdkData?.userDetails?.phoneNumber,
                    additionalParams = sdkData?.additionalParams,
                    onlinePaymentFlag = sdkData?.onlinePaymentFlag,
                    userEmail = sdkData?.userDetails?.userEmail,
                )
            ),
            PaymentFlowListener(this, request),
            promoInitModel?.selectedInstrument
        )
    }

    /** The result of the page the handshake opened (request code 980): the method picked there. */
    fun handleActivityResult(result: ActivityResultData) {
        if (result.requestCode != 980) return
        val request = pendingHandshake ?: return
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        pendingHandshake = null
        selectedPromo.value = CommonSelectedPromoModel(
            request.promoCode,
            request.paymentSdkData,
            paymentHandler?.client?.parsePaymentInstrument(data),
            "promo",
            "auto"
        )
    }
}
