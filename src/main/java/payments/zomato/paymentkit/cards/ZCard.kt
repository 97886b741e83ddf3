package payments.zomato.paymentkit.cards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.cards.response.cvvscreen.CardCvvDetails
import payments.zomato.paymentkit.common.PaymentMethodType
import payments.zomato.paymentkit.models.NoCvvDetailsData

/**
 * A saved card of the user as the payment options list shows it. Cards tokenised on this
 * device arrive as ZomatoCard and are turned into a ZCard through Gson, so both share field names.
 */
class ZCard : PaymentMethodType() {
    @Expose
    @SerializedName("card_id")
    var cardId: Int = 0

    @Expose
    @SerializedName("card_name")
    var cardName: String? = null

    @Expose
    @SerializedName("last_four_digits")
    var lastFourDigits: String? = null

    @Expose
    @SerializedName("first_six_digits")
    var firstSixDigits: String? = null

    @Expose
    @SerializedName("image_url")
    var imageUrl: String? = null

    @Expose
    @SerializedName("subtitle")
    var subtitle: String? = null

    @Expose
    @SerializedName("subtitle_color")
    var subtitleColor: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("description_color")
    var descriptionColor: String? = null

    @Expose
    @SerializedName("cvv_length")
    var cvvLength: Int = 0

    // When the card was tokenised on this device, in milliseconds.
    @Expose
    @SerializedName("time_stamp_of_tokenization")
    var timeStampOfTokenization: Long = 0

    @Expose
    @SerializedName("is_card_saved_only_locally")
    var isCardSavedOnlyLocally: Boolean = false

    @Expose
    @SerializedName("no_cvv_details")
    var noCvvDetailsData: NoCvvDetailsData? = null

    // The vault's token for the card; payments name the card by it, never by its number.
    @Expose
    @SerializedName("card_token")
    var cardToken: String? = null

    // What the CVV page shows when the card needs its CVV again.
    @Expose
    @SerializedName("card_cvv_details")
    val cardCvvDetails: CardCvvDetails? = null

    @Expose
    @SerializedName("is_recache")
    private var recache: Boolean? = null

    // Whether the vault needs the CVV again before the card can be charged.
    fun isRecache(): Boolean = recache == true
}
