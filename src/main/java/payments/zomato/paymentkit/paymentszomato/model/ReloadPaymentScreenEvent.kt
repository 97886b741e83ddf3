package payments.zomato.paymentkit.paymentszomato.model

import com.zomato.commons.events.EventKey

/** Asks the open payment options page to load again, with the data the action carried. */
object ReloadPaymentScreenEvent : EventKey {
    override fun getKey(): String? = "reload_payment_screen_event"
}
