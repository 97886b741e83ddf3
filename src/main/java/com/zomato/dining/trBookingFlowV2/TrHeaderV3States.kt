package com.zomato.dining.trBookingFlowV2

/**
 * The meal states of the booking header, as the server names them in current_state and each
 * state's type.
 */
enum class TrHeaderV3States(val state: String) {
    BREAKFAST("breakfast"),
    LUNCH("lunch"),
    DINNER("dinner")
}
