package payments.zomato.paymentkit.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject

/**
 * How the bank page's OTP is filled from the SMS: the script that tells whether the page is the
 * bank's OTP (ACS) page, the pattern of the OTP in the SMS, and the page's function that takes it.
 */
data class AutofillData(
    @Expose @SerializedName("acs_page_js") val acsPageJs: String? = null,
    @Expose @SerializedName("otp_regex") val otpRegex: String? = null,
    @Expose @SerializedName("fill_otp_function") val fillOtpFunction: String? = null,
) : Serializable {

    // A script expression; without one the page is never taken for an OTP page.
    fun isACSPageJS(): String = acsPageJs?.takeIf { it.isNotBlank() } ?: "false"

    // Without a pattern from the server, the first run of 4 to 8 digits is taken as the OTP.
    fun extractOtp(message: String): String? =
        Regex(otpRegex?.takeIf { it.isNotBlank() } ?: "\\b\\d{4,8}\\b").find(message)?.value

    // The OTP goes in as a quoted script string, so the SMS text can't inject script.
    fun fillOtpJS(otp: String): String? =
        fillOtpFunction?.takeIf { it.isNotBlank() }?.let { "$it(${JSONObject.quote(otp)});" }
}
