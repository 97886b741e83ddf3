package com.zomato.ui.atomiclib.data

/**
 * Adapter payload sent when a bookmark of restaurant resId changes from screen sourceId and the
 * server answered with a toast to show.
 */
data class ToastPayload(
    val toastData: ToastType2ActionData?,
    val resId: String?,
    val sourceId: String?,
)
