package payments.zomato.paymentkit.common

import com.google.gson.reflect.TypeToken
import payments.zomato.paymentkit.popup.PaymentsPopupType1Data

/**
 * The data of "payment_popup_type_1", for Gson.
 */
class PaymentPopupTypeToken : TypeToken<PaymentsPopupType1Data?>()
