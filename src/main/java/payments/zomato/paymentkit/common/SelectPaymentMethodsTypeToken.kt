package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.paymentdetails.OpenSelectPaymentsPageData

/**
 * The data of "open_select_payment_methods", for Gson.
 */
class SelectPaymentMethodsTypeToken : TypeToken<OpenSelectPaymentsPageData?>()
