package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.actions.DismissWithResultActionData

/**
 * The data of "dismiss_with_result", for Gson.
 */
class DismissWithResultTypeToken : TypeToken<DismissWithResultActionData?>()
