package payments.zomato.paymentkit.paymentszomato.model

import com.zomato.commons.events.EventKey

/** An event of the payment options page, for the activity that delegated an action to the business. */
object PaymentsPageEvent : EventKey {
    override fun getKey(): String? = "payments_page_event"
}
