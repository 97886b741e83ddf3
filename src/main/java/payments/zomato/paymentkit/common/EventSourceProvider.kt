/*
 * Lets an implementer expose an optional bus-event observer; null means none.
 */
package payments.zomato.paymentkit.common

import com.zomato.commons.events.BusEvent
import com.zomato.lifecycle.Observer2

interface EventSourceProvider {
    fun getEvents(): Observer2<BusEvent>?
}
