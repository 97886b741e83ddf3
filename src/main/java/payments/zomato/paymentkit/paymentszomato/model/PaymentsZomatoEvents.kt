package payments.zomato.paymentkit.paymentszomato.model

import com.zomato.commons.events.EventKey

/** Events for the retry sheet: a chosen method to pay with again, or a refresh of its page. */
object PaymentsZomatoEvents : EventKey {
    override fun getKey(): String? = "payments_zomato_events"
}
