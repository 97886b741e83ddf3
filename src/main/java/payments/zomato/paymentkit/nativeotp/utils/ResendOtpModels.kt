package payments.zomato.paymentkit.nativeotp.utils

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The server's answer to an OTP resend: a message to show and how long before the next resend. */
object ResendOtpModels {

    data class ResendOtpResponse(
        @Expose @SerializedName("status") val status: String? = null,
        @Expose @SerializedName("data") val data: ResendOtpData? = null,
    ) : Serializable

    data class ResendOtpData(
        @Expose @SerializedName("message") val message: String? = null,
        // Seconds before the page allows another resend.
        @Expose @SerializedName("timeout") val timeout: Int? = null,
    ) : Serializable
}
