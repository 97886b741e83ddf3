package payments.zomato.paymentkit.wallets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import payments.zomato.paymentkit.models.GSONGenericResponseObject

/**
 * Answer to linking a wallet: the generic status and message, and the linked wallet.
 */
class GsonGenericLinkWalletResponse : GSONGenericResponseObject() {
    @SerializedName("wallet")
    @Expose
    var wallet: ZWallet? = null

    /** The server's "response" envelope. */
    class GsonGenericLinkWalletResponseContainer : Serializable {
        @SerializedName("response")
        @Expose
        var linkWalletResponse: GsonGenericLinkWalletResponse? = null
    }
}
