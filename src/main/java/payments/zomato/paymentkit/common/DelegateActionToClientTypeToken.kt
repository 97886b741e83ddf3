package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.actions.PaymentsClientActionData

/**
 * The data of "delegate_action_to_client", for Gson.
 */
class DelegateActionToClientTypeToken : TypeToken<PaymentsClientActionData?>()
