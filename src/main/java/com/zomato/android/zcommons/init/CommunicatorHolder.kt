package com.zomato.android.zcommons.init

import com.application.zomato.gooutandroid.DistrictApp
import com.application.zomato.gooutandroid.init.ZCommonsCommunicatorImpl

/**
 * Both properties must be assigned before first read, or lateinit access throws.
 */
object CommunicatorHolder {
    lateinit var communicator: ZCommonsCommunicatorImpl
    lateinit var districtApp: DistrictApp
    fun getCommunicator(): ActionItemHandler {
        return communicator
    }
}
