package com.zomato.ui.atomiclib.utils.video

/**
 * Marker interface without members.
 */
interface VideoPlaybackMarker
