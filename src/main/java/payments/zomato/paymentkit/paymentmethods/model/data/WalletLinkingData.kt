/*
 * Holds server-sent text for linking a wallet by mobile number: a subtitle, an input hint, a
 * validation regex and the error message to show, each defaulting to null.
 */
package payments.zomato.paymentkit.paymentmethods.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WalletLinkingData(

    @Expose
    @SerializedName("subtitle")
    val subtitle: String? = null,

    @Expose
    @SerializedName("mobile_input_hint")
    val inputHint: String? = null,

    @Expose
    @SerializedName("mobile_regex")
    val regex: String? = null,

    @Expose
    @SerializedName("error_message")
    val errorMesssage: String? = null

) : ExpandableLinkingData(), Serializable
