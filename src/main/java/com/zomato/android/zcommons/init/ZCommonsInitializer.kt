package com.zomato.android.zcommons.init

import com.application.zomato.gooutandroid.init.ZCommonsCommunicatorImpl

/** The commons kit's entry for the app: the communicator the app registered at start. */
object ZCommonsInitializer {

    val communicator: ZCommonsCommunicatorImpl
        get() = CommunicatorHolder.communicator
}
