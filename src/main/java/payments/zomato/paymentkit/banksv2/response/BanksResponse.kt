/*
 * Holds the banks and bank transfer option lists that Gson reads from the "banks" and
 * "bank_transfer_options" keys of a response.
 */
package payments.zomato.paymentkit.banksv2.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.banks.BankTransferOptionContainer
import payments.zomato.paymentkit.banks.ZBank

class BanksResponse(
        @Expose @SerializedName("banks") val banks: List<ZBank>,
        @Expose @SerializedName("bank_transfer_options") val bankTransferOptions: List<BankTransferOptionContainer>
)
