package com.zomato.library.locations.brodcastReceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Feeds the location header's chat badge: listens, for as long as [lifecycleOwner] lives, to the
 * chat's local "zomato_chat_broadcast_count" broadcast and hands its "chat_count" to [listener].
 */
class LocationBroadcastReceiver(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val listener: Listener,
) : BroadcastReceiver(), DefaultLifecycleObserver {

    // The application context, so the registration does not hold the screen.
    private val appContext: Context = context.applicationContext

    init {
        LocalBroadcastManager.getInstance(appContext).registerReceiver(this, IntentFilter(ACTION_CHAT_COUNT))
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != ACTION_CHAT_COUNT) return
        listener.setUnreadChatCount(intent.getIntExtra(EXTRA_CHAT_COUNT, 0))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(this)
        owner.lifecycle.removeObserver(this)
    }

    interface Listener {
        fun setUnreadChatCount(count: Int)
    }

    companion object {
        // Sent by the chat window (ChatMainWindowFragmentSetupObservers9) with the unread count.
        const val ACTION_CHAT_COUNT = "zomato_chat_broadcast_count"
        const val EXTRA_CHAT_COUNT = "chat_count"
    }
}
