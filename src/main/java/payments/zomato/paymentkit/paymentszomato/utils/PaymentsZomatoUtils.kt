package payments.zomato.paymentkit.paymentszomato.utils

import com.zomato.commons.network.NetworkInitializer
import payments.zomato.paymentkit.common.PaymentHeaders

/** Helpers of the payments page's own calls. */
object PaymentsZomatoUtils {

    /** The headers a wallet call carries: which payment apps this device has, read now. */
    @JvmStatic
    fun buildHeaders(): Map<String, String> = PaymentHeaders.getHeaders(NetworkInitializer.appContext)
}
