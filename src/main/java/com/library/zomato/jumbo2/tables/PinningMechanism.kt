package com.library.zomato.jumbo2.tables

/** The path that applied certificate pinning when a pinning row was written. */
enum class PinningMechanism {
    PINNING_MECHANISM_UNSPECIFIED,
    NORMAL_FLOW
}
