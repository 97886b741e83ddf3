/*
 * Has no state of its own and cannot set the provider or tracker; reads and lookups go to
 * AtomicInit.kt, so they match every other facade.
 */
package com.zomato.ui.atomiclib.init

import android.content.Context
import com.zomato.ui.atomiclib.init.providers.TypeResolver
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

/**
 * Entry point of the UI kit for callers that name it: the same global state and lookups as
 * AtomicInit.kt.
 */
object AtomicUiKit {

    /**
     * atomicProvider, provider and communicator all give the one provider set by initProvider.
     */
    @JvmStatic
    val atomicProvider: TypeResolver?
        get() = com.zomato.ui.atomiclib.init.atomicProvider

    @JvmStatic
    val provider: TypeResolver?
        get() = atomicProvider

    @JvmStatic
    val communicator: TypeResolver?
        get() = atomicProvider

    @JvmStatic
    val dataTrackerProvider: UiTrackingListener?
        get() = trackingProvider

    /**
     * Throws if read before initProvider, unlike the lookups below.
     */
    @JvmStatic
    val context: Context
        get() = com.zomato.ui.atomiclib.init.context

    @JvmStatic
    fun logException(throwable: Throwable?) = com.zomato.ui.atomiclib.init.logException(throwable)

    /**
     * dimen and getDimensionPixelOffset both route through getDimensionOffset, so they truncate
     * the value and give 0 before init.
     */
    @JvmStatic
    fun dimen(dimenRes: Int): Int = getDimensionOffset(dimenRes)

    @JvmStatic
    fun getDimensionOffset(dimenRes: Int): Int = com.zomato.ui.atomiclib.init.getDimensionOffset(dimenRes)

    @JvmStatic
    fun getDimensionPixelOffset(dimenRes: Int): Int = getDimensionOffset(dimenRes)

    /**
     * Gives 0 before init.
     */
    @JvmStatic
    fun getColor(colorRes: Int): Int = com.zomato.ui.atomiclib.init.getColor(colorRes)
}
