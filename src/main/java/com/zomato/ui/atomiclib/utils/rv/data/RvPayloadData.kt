package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Sent to a row to show or hide its progress loader.
 */
data class RvPayloadData(val showProgressLoader: Boolean)
