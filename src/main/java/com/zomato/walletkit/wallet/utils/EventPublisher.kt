/*
 * Posts a key and its data, wrapped in a BusEvent, to the shared EventBus.
 */
package com.zomato.walletkit.wallet.utils

import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.events.EventKey

object EventPublisher {

    inline fun <T : Any?> publishEvent(eventKey: EventKey, data: T?) {
        EventBus.post(BusEvent(eventKey, data))
    }
}
