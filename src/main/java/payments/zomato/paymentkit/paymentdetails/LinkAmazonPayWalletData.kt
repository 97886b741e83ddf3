/*
 * Holds the auth reference id and wallet type that Gson reads for wallet linking; each stays null
 * when its key is absent.
 */
package payments.zomato.paymentkit.paymentdetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LinkAmazonPayWalletData (
        @Expose
        @SerializedName("auth_reference_id")
        val authReferenceId: String? = null,

        @Expose
        @SerializedName("wallet_type")
        val walletType: String? = null
): Serializable
