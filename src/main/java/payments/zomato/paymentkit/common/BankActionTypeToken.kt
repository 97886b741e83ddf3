package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.banks.ZBank

/**
 * The data of "select_netbanking" and "remove_bank", for Gson.
 */
class BankActionTypeToken : TypeToken<ZBank?>()
