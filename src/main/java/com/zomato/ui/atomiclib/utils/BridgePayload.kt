package com.zomato.ui.atomiclib.utils

/**
 * Carries a payload to the adapter items the matcher accepts, for updates that address items by
 * their data rather than by position.
 */
class BridgePayload(
    val matcher: (Any?) -> Boolean,
    val payload: Any?
)
