package com.zomato.ui.atomiclib.compose.vr

/**
 * A list item's holder that takes each bound item and its partial-update payloads (the role the
 * compose view holder binder fills for one ComposeView).
 */
interface ViewHolderBinder {

    fun setData(data: Any?)

    fun handlePayload(payloads: List<Any?>)
}
