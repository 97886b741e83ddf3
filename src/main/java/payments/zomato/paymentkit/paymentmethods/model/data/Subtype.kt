package payments.zomato.paymentkit.paymentmethods.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.common.PaymentMethodType
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import java.io.Serializable

/**
 * A kind of payment method the user can add (a card network, a wallet, netbanking, bank
 * transfer, UPI collect): how its row looks, whether it can be chosen (status 0 = not), and what
 * linking it asks for. pageType is set by the page that opens the add flow. It is itself the
 * instrument of a checkout payment, so it is a PaymentMethodType (additional_params lives there).
 */
class Subtype : PaymentMethodType(), Serializable {
    @Expose @SerializedName("id") var id: Long? = null
    @Expose @SerializedName("type") var type: String? = null
    @Expose @SerializedName("version") var version: String? = null
    @Expose @SerializedName("display_text") var displayText: String? = null
    @Expose @SerializedName("payment_category") var paymentCategory: String? = null
    @Expose @SerializedName("status") var status: Int? = null
    @Expose @SerializedName("image_url") var imageUrl: String? = null
    @Expose @SerializedName("subtitle") var subtitle: String? = null
    @Expose @SerializedName("subtitle_color") var subtitleColor: String? = null
    @Expose @SerializedName("description") var description: String? = null
    @Expose @SerializedName("description_color") var descriptionColor: String? = null
    @Expose @SerializedName("add_wallet_data") var addWalletData: String? = null
    @Expose @SerializedName("wallet_linking_data") var walletLinkingData: WalletLinkingData? = null
    @Expose @SerializedName("upi_collect_linking_data") var upiCollectLinkingData: UpiCollectLinkingData? = null
    var pageType: PaymentOptionsPageType? = null
}
