package payments.zomato.paymentkit.webview

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Data object to carry info to open the payments webview
 */
data class OpenPaymentsWebviewData(

        @Expose
        @SerializedName("checkout_url")
        val checkoutUrl: String? = null,

        @Expose
        @SerializedName("response_url")
        val responseUrl: String? = null

) : ActionData
