/*
 * Observes bus events and, for any event whatever its content, reruns the home activity's chat
 * session setup.
 */
package com.application.zomato.gooutandroid.home.ui

import androidx.lifecycle.Observer
import com.zomato.commons.events.BusEvent

class ActivityRefreshObserver(
    private val activity: HomeActivity
) : Observer<BusEvent> {

    override fun onChanged(value: BusEvent) {
        activity.initChatCoreSession()
    }
}
