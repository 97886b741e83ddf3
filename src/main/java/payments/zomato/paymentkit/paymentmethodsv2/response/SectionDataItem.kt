package payments.zomato.paymentkit.paymentmethodsv2.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.wallets.ZWallet
import java.io.Serializable

/**
 * One section of the promo's payment methods. An eligible section holds the saved method the promo
 * applies to (one of wallet, upi, bank, card); a section with none holds the kind of method to add
 * (paymentMethodObject) and how (action, e.g. "add_card", "link_wallet", "add_vpa").
 */
data class SectionDataItem(
    @Expose @SerializedName("action") val action: String? = null,
    @Expose @SerializedName("payment_method") val paymentMethodObject: Subtype? = null,
    @Expose @SerializedName("wallet") val wallet: ZWallet? = null,
    @Expose @SerializedName("upi") val upi: ZUpi? = null,
    @Expose @SerializedName("bank") val bank: ZBank? = null,
    @Expose @SerializedName("card") val card: ZCard? = null,
) : Serializable
