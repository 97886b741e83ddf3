/*
 * Supplies the TrackingListener; reading it unprovided throws, as the default returns an
 * unassigned lateinit.
 */
package com.zomato.ui.atomiclib.compose.tracking

import androidx.compose.runtime.staticCompositionLocalOf

val LocalTracker = staticCompositionLocalOf<TrackingListener> {
    lateinit var communicator: TrackingListener
    communicator
}
