package com.zomato.android.zmediakit.photos.photos.listeners

/**
 * Marker interface with no members; implementers take on no contract.
 */
interface MediaListener
