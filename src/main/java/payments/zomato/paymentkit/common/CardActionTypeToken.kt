package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.cards.ZCard

/**
 * The data of the saved card actions (verify, remove, rename, select), for Gson.
 */
class CardActionTypeToken : TypeToken<ZCard?>()
