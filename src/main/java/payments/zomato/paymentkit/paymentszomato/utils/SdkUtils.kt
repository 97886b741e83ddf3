package payments.zomato.paymentkit.paymentszomato.utils

import payments.zomato.paymentkit.PaymentKitConfig

/** Access to the payment sdk's set-up from its screens. */
object SdkUtils {

    // The sdk's configuration lives in PaymentKitConfig, set when the host initialises the kit.
    @JvmStatic
    fun getSdkConfig(): PaymentKitConfig = PaymentKitConfig
}
