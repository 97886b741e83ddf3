/*
 * Gson model for the SDK initialization reply: status, country details, a Google Pay configuration
 * kept as a raw JSON string, and feature flags. The flags are Boolean?, so an absent key gives
 * null, which callers must tell apart from false.
 */
package payments.zomato.paymentkit.models.initializesdk

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InitResponse(
    @SerializedName("status")
    @Expose val status: String?,

    @SerializedName("country_data")
    @Expose val countryData: CountryData2?,

    @SerializedName("gpay_sdk_config_json")
    @Expose val gpaySdkConfigurationString: String?,

    @SerializedName("payment_method_v5_enable")
    @Expose val enablePaymentsPageV5: Boolean?,

    @SerializedName("new_retry_payments_page_flow")
    @Expose val newRetryPaymentsPageFlow: Boolean?,

    @SerializedName("amazon_pay_merchant_id")
    @Expose val amazonPayMerchantId: String?,

    @SerializedName("should_use_gpay_is_ready_to_pay")
    @Expose val shouldUseGpayIsReadyToPay: Boolean?
     ) : Serializable
