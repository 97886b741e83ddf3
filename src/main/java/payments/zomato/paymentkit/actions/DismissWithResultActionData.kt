package payments.zomato.paymentkit.actions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import payments.zomato.paymentkit.models.PaymentInstrument

/** Closes the payment page with the method the server picked as its result. */
data class DismissWithResultActionData(
    @Expose @SerializedName("payment_instrument") val paymentInstrument: PaymentInstrument? = null,
) : ActionData
