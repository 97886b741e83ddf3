package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.paymentdetails.ReloadPaymentScreenData

/**
 * The data of "reload_payment_screen", for Gson.
 */
class ReloadPaymentScreenTypeToken : TypeToken<ReloadPaymentScreenData?>()
