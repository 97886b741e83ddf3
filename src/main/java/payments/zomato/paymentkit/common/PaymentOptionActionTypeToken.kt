package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype

/**
 * The data of the actions on a kind of method to add (link a wallet, add a card, netbanking ...), for Gson.
 */
class PaymentOptionActionTypeToken : TypeToken<Subtype?>()
