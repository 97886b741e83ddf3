/*
 * Implements PaymentService by fetching promo payment info through the shared cart-offer
 * repository. If a payment selection is requested with sdk_data, it passes that data to the view
 * model's applyPromo; if it is requested without sdk_data, it reports a failure; otherwise it runs
 * the success callback. buildPaymentInfo separately maps the view model's selected instrument into
 * a PaymentInfo, with empty-string fallbacks.
 */
package com.application.edition.promo.payment

import android.text.TextUtils
import com.application.edition.cart.payment.CartPaymentViewModel
import com.application.edition.shared.CartOfferSharedRepository
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoRequest
import com.quavaren.snippetregistrykt.protos.PaymentInfo
import com.quavaren.snippetregistrykt.protos.PromoData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import payments.zomato.paymentkit.wallets.ZWallet

class PromoPaymentInfoHelperImpl(
    val cartOfferSharedRepository: CartOfferSharedRepository
) : PaymentService {

    override suspend fun fetchPromoPaymentInfo(
        endPoint: String,
        request: FetchPaymentInfoRequest,
        cartPaymentViewModel: CartPaymentViewModel?,
        data: PromoData?,
        data1: ActionItemData?,
        failureAction: ((String?) -> Unit)?,
        successAction: (ActionItemData?) -> Unit
    ) {

        val result = cartOfferSharedRepository.fetchPromoPaymentInfo(
            endPoint,
            request
        )

        when (result.status) {
            Resource.Status.SUCCESS -> {
                // Stays false when the response data is null or should_start_payment_selection is
                // false, and only those cases reach successAction.
                var hasPayment = false

                result.data?.let { response ->
                    response.takeIf { it.should_start_payment_selection }?.let {
                        hasPayment = true
                        // hasPayment is already true here, so empty sdk_data reports a failure and
                        // successAction is still skipped.
                        if (!TextUtils.isEmpty(response.sdk_data)) {
                            cartPaymentViewModel?.applyPromo(data, response.sdk_data)
                        } else {
                            failureAction?.invoke("Something went wrong")
                        }
                    }
                }

                if (!hasPayment) {
                    successAction(data1)
                }
            }
            Resource.Status.ERROR -> {
                // Only this branch switches to Dispatchers.Main before invoking a callback.
                withContext(Dispatchers.Main) {
                    failureAction?.invoke(result.message)
                }
            }
            else -> {}
        }
    }

    override fun buildPaymentInfo(
        cartPaymentViewModel: CartPaymentViewModel?
    ): PaymentInfo {
        // Each field falls back to an empty string when the view model, instrument or value is
        // null; wallet_type is filled only when defaultObject is a ZWallet.
        return PaymentInfo(
            payment_method_id = cartPaymentViewModel?.selectedInstrument?.paymentMethodId
                ?: "",
            payment_method_type = cartPaymentViewModel?.selectedInstrument?.paymentMethodType
                ?: "",
            payment_method_type_for_promo = cartPaymentViewModel?.selectedInstrument?.paymentMethodTypeForPromo
                ?: "",
            post_params = cartPaymentViewModel?.postParams ?: "",
            wallet_type = (cartPaymentViewModel?.selectedInstrument?.defaultObject as? ZWallet)?.type ?: "",
            cart_id = cartPaymentViewModel?.cartId ?: ""
        )
    }
}
