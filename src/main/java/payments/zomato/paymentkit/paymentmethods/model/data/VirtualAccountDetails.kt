/*
 * Gson-mapped virtual bank account details that BankTransferDetails holds under
 * virtual_account_details. The account name and number each come with their own header text, and
 * there is a separate expiry text.
 */
package payments.zomato.paymentkit.paymentmethods.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VirtualAccountDetails : Serializable {

    @Expose
    @SerializedName("account_name_header")
    var accountNameHeader: String? = null

    @Expose
    @SerializedName("account_name")
    var accountName: String? = null

    @Expose
    @SerializedName("account_number_header")
    var accountNumberHeader: String? = null

    @Expose
    @SerializedName("account_number")
    var accountNumber: String? = null

    @Expose
    @SerializedName("account_expiry_text")
    var accountExpiryText: String? = null
}
