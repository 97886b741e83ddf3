/*
 * When the circular timer finishes, shows the activity's end status text if one is set; the
 * timer's start is ignored.
 */
package com.zomato.chatsdk.activities

import com.zomato.chatsdk.chatuikit.molecules.CircularTimerView

class CircularTimerListener(private val activity: CallbackActivity) : CircularTimerView.TimerListener {

    override fun onTimerStarted() {}

    override fun onTimerFinished() {
        activity.callbackStatusEndText?.let { activity.setStatusText(it) }
    }
}
