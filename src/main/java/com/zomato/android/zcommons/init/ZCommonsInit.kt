package com.zomato.android.zcommons.init

import android.app.Application
import com.application.zomato.gooutandroid.init.ZCommonsCommunicatorImpl

/** The commons kit's state the app set up at start: its communicator and the application itself. */
object ZCommonsInit {

    val communicator: ZCommonsCommunicatorImpl
        get() = CommunicatorHolder.communicator

    val application: Application
        get() = CommunicatorHolder.districtApp
}
