/*
 * Gives read-only access to the kit's state: it can read the provider and tracker but not set
 * them, and each member forwards to AtomicInit.kt.
 */
package com.zomato.ui.atomiclib.init

import android.content.Context
import com.zomato.ui.atomiclib.init.providers.TypeResolver
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

/**
 * The kit's global state (AtomicInit.kt) for callers that reach it through this name.
 */
object AtomicInitProvider {
    @JvmStatic
    val atomicProvider: TypeResolver?
        get() = com.zomato.ui.atomiclib.init.atomicProvider

    @JvmStatic
    val provider: TypeResolver?
        get() = atomicProvider

    /**
     * Despite its name, this is the tracker, not the TypeResolver.
     */
    @JvmStatic
    val dataProvider: UiTrackingListener?
        get() = trackingProvider

    @JvmStatic
    val context: Context
        get() = com.zomato.ui.atomiclib.init.context

    /**
     * Returns the unrounded float, so 1.5 px stays 1.5 and 0f comes back before init.
     */
    @JvmStatic
    fun getDimension(dimenRes: Int): Float = com.zomato.ui.atomiclib.init.getDimension(dimenRes)

    @JvmStatic
    fun getDimensionSize(dimenRes: Int): Int = com.zomato.ui.atomiclib.init.getDimensionSize(dimenRes)
}
