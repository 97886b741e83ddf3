package payments.zomato.paymentkit.paymentszomato.utils

import android.content.Intent

/** A page the business must open before the payment can go on (e.g. recharging a wallet), with its title. */
data class IntentAction(
    val intent: Intent,
    val title: String? = null,
)
