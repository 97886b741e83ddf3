package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/**
 * The data of "payments_api_call_on_tap", for Gson.
 */
class PaymentsApiCallOnTapTypeToken : TypeToken<ApiCallActionData?>()
