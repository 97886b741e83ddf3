package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The data of "select_payment_option": an action whose data is the chosen method, for Gson.
 */
class SelectPaymentOptionTypeToken : TypeToken<ActionItemData?>()
