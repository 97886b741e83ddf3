package payments.zomato.paymentkit.paymentszomato.model

import com.zomato.commons.events.EventKey

/** The channel the payment options page listens on to load itself again. */
object ZomatoEventsModel {
    // "reload_payment_screen" actions post on this key.
    @JvmField
    val events: EventKey = ReloadPaymentScreenEvent
}
