/*
 * Holds bank transfer payment details parsed by Gson: merchant name and image, instruction text
 * and link, amount text, time remaining, invoice link and a nested virtual account. Every field is
 * nullable and stays null when its key is missing.
 */
package payments.zomato.paymentkit.paymentmethods.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BankTransferDetails: Serializable {

    @Expose
    @SerializedName("merchant_name")
    var merchantName: String? = null

    @Expose
    @SerializedName("img_url")
    var imageUrl: String? = null

    @Expose
    @SerializedName("instruction_text")
    var instructionText: String? = null

    @Expose
    @SerializedName("instruction_url")
    var instructionUrl: String? = null

    @Expose
    @SerializedName("amount_text")
    var amountText: String? = null

    @Expose
    @SerializedName("time_remaining")
    var timeRemaining: Int? = null

    /**
     * Parsed from the nested virtual_account_details object.
     */
    @Expose
    @SerializedName("virtual_account_details")
    var virtualAccountDetails: VirtualAccountDetails? = null

    @Expose
    @SerializedName("invoice_url")
    var invoiceUrl: String? = null
}
