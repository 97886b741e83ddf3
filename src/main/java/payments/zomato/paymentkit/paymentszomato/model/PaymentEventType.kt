package payments.zomato.paymentkit.paymentszomato.model

import com.zomato.commons.events.EventKey

/** The payment event channels an activity's observer is kept on. */
object PaymentEventType {
    // The payments page channel: a delegated action subscribes the activity's observer on it.
    @JvmField
    val PAYMENT_EVENTS: EventKey = PaymentsPageEvent
}
