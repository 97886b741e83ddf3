package com.google.firebase.perf.transport

import com.zomato.android.zcommons.baseClasses.UI_EVENT_TYPE
import com.zomato.android.zcommons.baseClasses.UI_TYPE
import com.zomato.android.zcommons.init.CommunicatorHolder

/**
 * A background task the shrinker merged into this package (app code, no firebase-perf counterpart);
 * [kind] picks the job. Only kind 1 is built: zdatakit Utils.openDeeplink queues it to report the
 * deeplink as a UI event.
 */
class DeeplinkUiEventRunnable(
    private val uiType: UI_TYPE,
    private val kind: Int,
    private val eventType: UI_EVENT_TYPE,
    private val name: String?,
) : Runnable {

    override fun run() {
        when (kind) {
            // Reported through the app's communicator, as screens report theirs; skipped while the app has not
            // set it up yet (the executor may run this before).
            1 -> if (CommunicatorHolder.isCommunicatorInitialized()) {
                CommunicatorHolder.communicator.trackUiEvent(eventType, uiType, name)
            }
            // No other kind is built in the tree.
            else -> Unit
        }
    }
}
