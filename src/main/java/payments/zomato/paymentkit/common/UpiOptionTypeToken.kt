package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi

/**
 * The data of "select_upi_option", for Gson.
 */
class UpiOptionTypeToken : TypeToken<ZUpi?>()
