/*
 * Forwards an observed value by kind. Kinds 0 and 1 call the target as a one-argument function.
 * Any other kind casts the value to a BusEvent and hands it to the target activity's handleEvent.
 */
package com.zomato.library.locations.address.activity

import com.zomato.android.zcommons.baseinterface.BaseActivity
import com.zomato.commons.events.BusEvent
import com.zomato.lifecycle.Observer

class EventObserver(val target: Any?,
                    val kind: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> (target as Function1<Any?, Unit>)(data)
            1 -> (target as Function1<Any?, Unit>)(data)
            else -> {
                // Events are handled by the activity on the main thread
                val event = data as BusEvent?
                val activity = target as BaseActivity
                activity.runOnUiThread { activity.handleEvent(event) }
            }
        }
    }
}
