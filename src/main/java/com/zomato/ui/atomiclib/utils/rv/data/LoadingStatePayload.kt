package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Sent to a row to show or hide its loader.
 */
data class LoadingStatePayload(val shouldShowLoader: Boolean)
