package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.webview.OpenPaymentsWebviewData

/**
 * The data of "open_payment_web_view", for Gson.
 */
class PaymentWebViewTypeToken : TypeToken<OpenPaymentsWebviewData?>()
