package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import payments.zomato.paymentkit.models.PaymentInstrument

// The cart view model reads and sets the helper's selection as properties; the helpers expose
// getters and a setter.
var GiftCardPurchaseView.paymentInstrument: PaymentInstrument?
    get() = getPaymentInstrument()
    set(value) {
        // Clearing the selection is not a helper operation, so a null is ignored.
        value?.let { setPaymentInstrument(it) }
    }

val GiftCardPurchaseView.paymentMethodName: String
    get() = getPaymentMethodName()

var GiftCardPurchaseView.orderId: String?
    get() = getOrderId()
    set(value) = setOrderId(value)
