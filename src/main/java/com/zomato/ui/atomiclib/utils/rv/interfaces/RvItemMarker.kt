package com.zomato.ui.atomiclib.utils.rv.interfaces

/**
 * Marker interface without members.
 */
interface RvItemMarker
