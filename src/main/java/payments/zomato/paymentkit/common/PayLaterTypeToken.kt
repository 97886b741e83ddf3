package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery

/**
 * The data of "select_pay_later", for Gson.
 */
class PayLaterTypeToken : TypeToken<ZPayOnDelivery?>()
