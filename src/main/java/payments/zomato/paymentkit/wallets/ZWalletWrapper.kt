package payments.zomato.paymentkit.wallets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One page of the wallets call with type "history": the user's wallets, the page's transactions
 * and the paging state ("has_more" is "1" while further pages exist).
 */
class ZWalletWrapper {
    @Expose
    @SerializedName("has_more")
    var has_more: String = "0"

    @Expose
    @SerializedName("pages")
    var pages: Int = 0

    @Expose
    @SerializedName("can_apply_referral_promo")
    var canApplyReferralPromo: Boolean = false

    @Expose
    @SerializedName("wallets")
    var walletContainers: List<ZWallet.Container> = emptyList()

    @Expose
    @SerializedName("transactions")
    var zWalletTransactionContainerList: List<ZTransaction.Container> = emptyList()

    /** Envelope holding the page under "response", like the kit's other answers. */
    class Container {
        @Expose
        @SerializedName("response")
        var walletWrapper: ZWalletWrapper? = null
    }
}
