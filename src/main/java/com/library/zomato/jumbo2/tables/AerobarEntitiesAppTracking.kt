package com.library.zomato.jumbo2.tables

/**
 * One aerobar tracking row: what the aerobar showed (an event such as AEROBAR_IMPRESSION), for which
 * restaurant and entities, whether checkout was open, and the state of the bar. Fields the caller
 * does not know are null.
 */
class AerobarEntitiesAppTracking(
    val id: String?,
    val eventName: String?,
    val resId: Int?,
    val orderId: String?,
    val checkoutStatus: CheckoutStatus?,
    val cartId: String?,
    val entityIds: List<String>?,
    val isExpanded: Boolean?,
    val isMultiCard: Boolean?,
    val isSavedCart: Boolean?,
    val isAnimated: Boolean?,
    val isVisibleOnScreen: Boolean?,
) {
    enum class CheckoutStatus {
        CHECKOUT_STATUS_UNSPECIFIED,
        CHECKOUT_STATUS_ENABLED,
        CHECKOUT_STATUS_DISABLED,
    }
}
