/*
 * Each property here has no backing field and calls the matching GenericCartActions getter on
 * every read. This lets the base cart view model use property syntax while the implementing helper
 * still supplies the values.
 */
package com.zomato.cartkit.genericcartV2

// The base cart view model reads the helper's live data as properties.

val GenericCartActions.paymentSdkIntentLD
    get() = getPaymentSdkIntentLD()

val GenericCartActions.paymentFailureLD
    get() = getPaymentFailureLD()

val GenericCartActions.paymentSuccessfulLD
    get() = getPaymentSuccessfulLD()

val GenericCartActions.actionItemDataLD
    get() = getActionItemDataLD()

val GenericCartActions.openCardNoCvvFlow
    get() = getOpenCardNoCvvFlow()

val GenericCartActions.closeCardNoCvvFlow
    get() = getCloseCardNoCvvFlow()

val GenericCartActions.trackingDataLD
    get() = getTrackingDataLD()

val GenericCartActions.toastMessageLD
    get() = getToastMessageLD()

val GenericCartActions.cartButtonVisibilityLD
    get() = getCartButtonVisibilityLD()
