package android.support.v4.content

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Stand-in for the support library's LocalBroadcastManager, which Paho's Android MQTT service (built before
 * AndroidX) names; the build doesn't rewrite library classes to AndroidX, so this plays the rewritten class and
 * hands each call to androidx.localbroadcastmanager's.
 */
class LocalBroadcastManager private constructor(private val delegate: androidx.localbroadcastmanager.content.LocalBroadcastManager) {

    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) = delegate.registerReceiver(receiver, filter)

    fun unregisterReceiver(receiver: BroadcastReceiver) = delegate.unregisterReceiver(receiver)

    fun sendBroadcast(intent: Intent): Boolean = delegate.sendBroadcast(intent)

    companion object {
        @JvmStatic
        fun getInstance(context: Context) =
            LocalBroadcastManager(androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context))
    }
}
