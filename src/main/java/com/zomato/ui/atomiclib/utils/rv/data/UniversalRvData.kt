package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Marker for every item a UniversalAdapter can hold; the adapter picks the renderer by the
 * item's runtime class.
 */
interface UniversalRvData
