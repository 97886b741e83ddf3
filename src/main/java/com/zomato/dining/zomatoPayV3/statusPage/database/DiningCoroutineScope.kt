/*
 * CoroutineScope whose context holds only the dispatcher from CommunicatorHolder's communicator,
 * with no Job.
 */
package com.zomato.dining.zomatoPayV3.statusPage.database

import android.content.Context
import com.zomato.android.zcommons.init.CommunicatorHolder
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

class DiningCoroutineScope(internal val contextRef: WeakReference<Context>): CoroutineScope {
    /**
     * scopeContext is declared below, but it is set in the constructor, before this getter can be
     * called.
     */
    override val coroutineContext: CoroutineContext
        get() = scopeContext
    private val scopeContext = EmptyCoroutineContext +
            CommunicatorHolder.communicator.goOutActiveBookingCoroutineDispatcher()
}
