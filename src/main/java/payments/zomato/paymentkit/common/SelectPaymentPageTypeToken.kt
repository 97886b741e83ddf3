package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.paymentdetails.OpenSelectPaymentsPageData

/**
 * The data of "open_select_payment_page", for Gson.
 */
class SelectPaymentPageTypeToken : TypeToken<OpenSelectPaymentsPageData?>()
