package payments.zomato.paymentkit.paymentszomato.utils

import android.content.Context

// The installed Paytm app's version name, sent with a payment's headers; null when not installed.
fun Context.getPaytmAppVersion(): String? = PaytmHelper.getPaytmVersion(this)
