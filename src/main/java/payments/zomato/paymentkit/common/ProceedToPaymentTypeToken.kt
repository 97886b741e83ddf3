package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The data of "proceed_to_payment", for Gson: like "select_payment_option", the action to run once
 * the payment goes ahead.
 */
class ProceedToPaymentTypeToken : TypeToken<ActionItemData?>()
