/*
 * Supplies Gson with the reflective type of APICallMultiActionResponse, used to parse API call
 * replies.
 */
package payments.zomato.paymentkit.clickActions

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse

internal class ClickActionPaymentsApiCallOnTapParseResponseTypeToken :
    TypeToken<APICallMultiActionResponse>()
