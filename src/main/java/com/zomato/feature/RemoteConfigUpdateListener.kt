/*
 * Receives realtime Remote Config updates for a FirebaseRemoteConfigHelper. A success activates
 * the fetched values and sends a Jumbo event listing the keys that changed. An error sends an
 * event carrying the message and code instead.
 */
package com.zomato.feature

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEvent

internal class RemoteConfigUpdateListener(
    val helper: FirebaseRemoteConfigHelper
) : ConfigUpdateListener {
    override fun onError(error: FirebaseRemoteConfigException) {
        val event = JumboEvent.builder().apply {
            eventName = "ENAME_FIREBASE_CONFIG_HELPER_FETCH"
            status = "FIREBASE_HELPER_DYNAMIC_UPDATE_FAILURE"
            details = error.message ?: ""
            errorCode = error.code.toString()
        }.build()
        Jumbo.sendEvent(event)
    }

    override fun onUpdate(configUpdate: ConfigUpdate) {
        val code = FirebaseRemoteConfigHelper.defaultCode

        // activate returns a Task that is not awaited, so the success event below goes out without
        // waiting for activation.
        helper.remoteConfig.activate()

        val event = JumboEvent.builder().apply {
            eventName = "ENAME_FIREBASE_CONFIG_HELPER_FETCH"
            status = "FIREBASE_HELPER_DYNAMIC_UPDATE_SUCCESS"
            // Keys such as a and b become "a,b", and an empty set becomes "".
            details = configUpdate.updatedKeys.joinToString(",")
        }.build()
        Jumbo.sendEvent(event)
    }
}
