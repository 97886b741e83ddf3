/*
 * Coroutine scope that runs on the main dispatcher and keeps only the application context.
 */
package com.zomato.android.zcommons.aerobar.database

import android.content.Context
import com.zomato.android.zcommons.init.CommunicatorHolder.communicator
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ActiveOrderScope(context: Context): CoroutineScope {

    /**
     * Keeping the application context rather than the caller's context means a long-lived scope
     * does not hold on to an Activity.
     */
    private val context = context.applicationContext
    override val coroutineContext: CoroutineContext = EmptyCoroutineContext + Dispatchers.Main

    companion object {
        const val DEFAULT_STATE = 0
    }



}
