package com.zomato.ui.atomiclib.init

import com.zomato.ui.atomiclib.init.providers.TypeResolver
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

/**
 * The kit's provider and tracker (AtomicInit.kt) under the name some callers use.
 */
object AtomicInitHelper {
    @JvmStatic
    val atomicProvider: TypeResolver?
        get() = com.zomato.ui.atomiclib.init.atomicProvider

    @JvmStatic
    val uiKitProvider: TypeResolver?
        get() = atomicProvider

    @JvmStatic
    val dataTrackerProvider: UiTrackingListener?
        get() = trackingProvider
}
