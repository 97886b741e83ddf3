package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.actions.PaymentPageResultData

/**
 * The data of "payment_page_result", for Gson.
 */
class PaymentPageResultTypeToken : TypeToken<PaymentPageResultData?>()
