package payments.zomato.paymentkit.cards.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How the add card page checks and saves a card: the card types it accepts (with their number
 * lengths and Luhn check), the page's texts and button, whether the secure badge shows (1 shows),
 * whether a tokenised card is saved on its own (autoSaveCard 1) and whether a phone is needed.
 */
data class CardValidationModel(
    @Expose @SerializedName("valid_card_types") val validCardTypes: List<ZomatoValidCardTypesData> = emptyList(),
    @Expose @SerializedName("card_name") val cardName: String? = null,
    @Expose @SerializedName("card_type") val cardType: String? = null,
    @Expose @SerializedName("logo_url") val logoUrl: String? = null,
    @Expose @SerializedName("button_data") val buttonData: AddCardButtonData? = null,
    @Expose @SerializedName("show_secure_badge") val showSecureBadge: Long = 0L,
    @Expose @SerializedName("auto_save_card") val autoSaveCard: Long = 0L,
    @Expose @SerializedName("phone_mandatory") val phoneMandatory: Int = 0,
) : Serializable
