package com.zomato.android.zcommons.init

import android.app.Application
import com.application.zomato.gooutandroid.DistrictApp
import com.application.zomato.gooutandroid.init.ZCommonsCommunicatorImpl

/**
 * Both properties must be assigned before first read, or lateinit access throws.
 */
object CommunicatorHolder {
    lateinit var communicator: ZCommonsCommunicatorImpl
    lateinit var districtApp: DistrictApp
    // Its own JVM name: the communicator property's getter already takes getCommunicator.
    @JvmName("getCommunicatorHandler")
    fun getCommunicator(): ActionItemHandler {
        return communicator
    }

    /** The app, for system services the kits look up outside any activity. */
    val application: Application
        get() = districtApp

    /** Whether the app has set the communicator up yet; views drawn before that take defaults. */
    fun isCommunicatorInitialized(): Boolean = ::communicator.isInitialized

    /** The communicator, failing fast when the app has not set it up yet. */
    fun requireCommunicator(): ZCommonsCommunicatorImpl = communicator
}
