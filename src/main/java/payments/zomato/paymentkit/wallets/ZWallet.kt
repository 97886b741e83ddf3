package payments.zomato.paymentkit.wallets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.common.PaymentMethodType

/**
 * A wallet of the user: the app's own credits, a linked external wallet or a pay-later wallet.
 * type names the provider; wallet type says which kind ("wallet", "postpaid_wallet").
 */
class ZWallet : PaymentMethodType() {
    @Expose
    @SerializedName("wallet_id")
    var wallet_id: Int = 0

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("wallet_type")
    private var mWalletType: String? = null

    @Expose
    @SerializedName("display_text")
    var displayText: String? = null

    @Expose
    @SerializedName("balance")
    var balance: Double = 0.0

    @Expose
    @SerializedName("balance_display")
    var balance_display: String? = null

    @Expose
    @SerializedName("wallet_currency")
    var wallet_currency: String? = null

    @Expose
    @SerializedName("image_url")
    var walletImage: String? = null

    @Expose
    @SerializedName("subtitle")
    var subtitle: String? = null

    @Expose
    @SerializedName("subtitle_color")
    var subtitleColor: String? = null

    // 1 when the wallet can be used now.
    @Expose
    @SerializedName("status")
    var status: Int = 0

    @Expose
    @SerializedName("should_retain_payment_method")
    var shouldRetainPaymentMethod: Boolean? = null

    @Expose
    @SerializedName("is_wallet_invoke_flow_enabled")
    var isWalletInvokeFlowEnabled: Boolean = false

    @Expose
    @SerializedName("recharge_available")
    var rechargeAvailable: Int = 0

    fun getmWalletType(): String? = mWalletType

    /** A wallets list item wraps each wallet under "wallet". */
    class Container {
        @Expose
        @SerializedName("wallet")
        var wallet: ZWallet? = null
    }
}
