package payments.zomato.paymentkit.cards.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One card type the add card page accepts (e.g. "visa"): the pattern its numbers start with, the
 * number lengths it allows and whether the last digit must pass the Luhn check.
 */
data class ZomatoCardTypeData(
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("regex") val regex: String? = null,
    @Expose @SerializedName("valid_lengths") val validLengths: List<Int> = emptyList(),
    @Expose @SerializedName("luhn_check") val isLuhnCheckEnabled: Boolean = false,
    @Expose @SerializedName("cvv_length") val cvvLength: Int? = null,
) : Serializable {

    /** Whether the digits typed so far belong to this type; a type without a pattern never matches. */
    fun matches(digits: String): Boolean {
        val pattern = regex
        if (pattern.isNullOrEmpty()) return false
        return runCatching { Regex(pattern).containsMatchIn(digits) }.getOrDefault(false)
    }
}
