package payments.zomato.paymentkit.paymentdetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.wallets.ZWallet
import java.io.Serializable

/** The user's default payment answer: the preferred method and the wallets beside it. */
data class PaymentMethodsDetails(
    @Expose @SerializedName("user_preferred_payment") val userPreferredPayment: UserPreferredPayment? = null,
    @Expose @SerializedName("zomato_money") val zomatoMoney: ZWallet? = null,
    @Expose @SerializedName("zomato_wallet") val zomatoWallet: ZWallet? = null,
    @Expose @SerializedName("show_loader_before_order") val showLoaderBeforeOrder: Boolean? = null,
    @Expose @SerializedName("should_change_payment_method") val shouldChangePaymentMethod: Boolean? = null,
) : Serializable
