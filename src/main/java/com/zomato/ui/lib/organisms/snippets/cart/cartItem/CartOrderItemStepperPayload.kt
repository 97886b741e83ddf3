package com.zomato.ui.lib.organisms.snippets.cart.cartItem

/**
 * A partial update of a cart item row after its quantity changed: the new stepper count and the
 * row's new subtitle texts (e.g. the price); a null field leaves that part as it is.
 */
data class CartOrderItemStepperPayload(
    val quantity: Int? = null,
    val subtitle2: String? = null,
    val subtitle3: String? = null,
)
