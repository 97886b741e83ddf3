/*
 * Carries the cardholder's first name, card number and expiry month and year, which Gson
 * serializes under the snake_case keys shown.
 */
package payments.zomato.paymentkit.cards.winecellar

import com.google.gson.annotations.SerializedName

data class CardTokenizeRequest(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("pan")
    val cardNumber: String,
    @SerializedName("expiry_month")
    val expiryMonth: Int,
    @SerializedName("expiry_year")
    val expiryYear: Int
)
