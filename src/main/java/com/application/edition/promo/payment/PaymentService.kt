package com.application.edition.promo.payment

import com.application.edition.cart.payment.CartPaymentViewModel
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoRequest
import com.quavaren.snippetregistrykt.protos.PaymentInfo
import com.quavaren.snippetregistrykt.protos.PromoData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Payment details for promos that need a payment method: builds the selected method's details
 * for a request, and asks the server whether applying a promo must first start payment selection.
 */
interface PaymentService {

    suspend fun fetchPromoPaymentInfo(
        endPoint: String,
        request: FetchPaymentInfoRequest,
        cartPaymentViewModel: CartPaymentViewModel?,
        data: PromoData?,
        data1: ActionItemData?,
        failureAction: ((String?) -> Unit)?,
        successAction: (ActionItemData?) -> Unit
    )

    fun buildPaymentInfo(cartPaymentViewModel: CartPaymentViewModel?): PaymentInfo

    // The cart and offer-wall view models call the two steps by these names.
    suspend fun fetchPaymentInfo(
        url: String,
        request: FetchPaymentInfoRequest,
        cartPaymentViewModel: CartPaymentViewModel?,
        data: PromoData?,
        data1: ActionItemData?,
        failureAction: ((String?) -> Unit)?,
        successAction: (ActionItemData?) -> Unit
    ) = fetchPromoPaymentInfo(url, request, cartPaymentViewModel, data, data1, failureAction, successAction)

    fun getPaymentInfo(cartPaymentViewModel: CartPaymentViewModel?): PaymentInfo =
        buildPaymentInfo(cartPaymentViewModel)
}
