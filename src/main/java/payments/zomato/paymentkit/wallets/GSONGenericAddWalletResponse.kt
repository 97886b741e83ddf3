package payments.zomato.paymentkit.wallets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import payments.zomato.paymentkit.models.GSONGenericResponseObject

/**
 * Answer to linking or adding a wallet: the generic status and message, and the wallet when it
 * worked.
 */
class GSONGenericAddWalletResponse : GSONGenericResponseObject() {
    @SerializedName("wallet")
    @Expose
    private var zWallet: ZWallet? = null

    fun getzWallet(): ZWallet? = zWallet

    /** The server's "response" envelope. */
    class GsonGenericAddWalletResponseContainer : Serializable {
        @SerializedName("response")
        @Expose
        var addWalletResponse: GSONGenericAddWalletResponse? = null
    }
}
