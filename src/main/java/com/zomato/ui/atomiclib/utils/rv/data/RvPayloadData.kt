package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Sent to a row to show or hide its progress loader; isPaused also stops a row's auto-scrolling
 * (carousels resume it on a payload with isPaused false).
 */
data class RvPayloadData(val showProgressLoader: Boolean, val isPaused: Boolean = false)
