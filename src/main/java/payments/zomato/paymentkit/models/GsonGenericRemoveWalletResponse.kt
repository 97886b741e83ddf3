package payments.zomato.paymentkit.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer to removing a wallet: only the generic status and message.
 */
class GsonGenericRemoveWalletResponse : GSONGenericResponseObject() {
    /** The server's "response" envelope. */
    class GsonGenericRemoveWalletResponseContainer : Serializable {
        @SerializedName("response")
        @Expose
        var removeWalletResponse: GsonGenericRemoveWalletResponse? = null
    }
}
