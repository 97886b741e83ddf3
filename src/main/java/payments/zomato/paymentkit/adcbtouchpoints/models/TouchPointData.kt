/*
 * Holds touchpoint details that Gson parses from the touchpoint_data object. Each property maps
 * one snake_case JSON key. Every field is a nullable String, including numeric values such as
 * balance and min_limit, so a missing key gives null rather than a parse failure.
 */
package payments.zomato.paymentkit.adcbtouchpoints.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable so an instance can be put into a Bundle or an Intent extra.
 */
class TouchPointData(
        @Expose @SerializedName("balance") val balance: String?,
        @Expose @SerializedName("currency") val currency: String?,
        @Expose @SerializedName("min_limit") val minLimit: String?,
        @Expose @SerializedName("initial_charge_to_touchpoints") val initialChargeToTouchPoints: String?,
        @Expose @SerializedName("title") val title: String?,
        @Expose @SerializedName("subtitle") val subtitle: String?,
        @Expose @SerializedName("display_balance") val displayBalance: String?,
        @Expose @SerializedName("touchpoint_section_message") val touchPointsSectionMessage: String?,
        @Expose @SerializedName("card_section_message") val cardSectionMessage: String?,
        @Expose @SerializedName("min_limit_message") val minLimitMessage: String?,
        @Expose @SerializedName("tnc_message") val termsMessage: String?,
        @Expose @SerializedName("tnc_url") val termsUrl: String?
    ) : Serializable
