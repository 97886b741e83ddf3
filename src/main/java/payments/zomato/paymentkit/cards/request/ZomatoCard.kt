/*
 * Holds a card in two groups of fields. The @Transient input fields (name, digits, CVV, expiry)
 * are skipped by both Java serialisation and Gson. The @Expose fields carry the serialised names
 * of ZCard's fields. Explicit get/set pairs give Java callers the usual bean accessors. Where a
 * public Kotlin property would collide with one of those pairs, its accessors are renamed through
 * JvmName.
 */
package payments.zomato.paymentkit.cards.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A card the user is adding. The number and expiry go only to the card vault (tokenizeCard) and
 * are never serialised; once tokenised, the card is kept under its token with the display fields
 * a saved card has, and turned into a ZCard through Gson, so the serialised names match ZCard's.
 */
class ZomatoCard : Serializable {
    @Transient private var firstName: String? = null
    // The add-card flow reads and blanks these as properties; Java keeps the get/set pairs below.
    @Transient @get:JvmName("allDigitsValue") @set:JvmName("allDigitsValue") var allDigits: String? = null
    /**
     * The cvv property is public with its generated accessors, because no explicit pair clashes
     * with it.
     */
    @Transient var cvv: String? = null
    @Transient private var cardExpiryMonth: String? = null
    @Transient private var cardExpiryYear: String? = null

    /**
     * Its accessors are renamed to cardIdValue so they do not clash on the JVM with getCardId and
     * setCardId below. allDigits and timeStampOfTokenization use the same renaming.
     */
    @Expose @SerializedName("card_id") @get:JvmName("cardIdValue") @set:JvmName("cardIdValue") var cardId: Int = 0
    /**
     * Gson reads these private fields by reflection, and the field names do not matter, only the
     * SerializedName values.
     */
    @Expose @SerializedName("card_name") private var cardName: String? = null
    @Expose @SerializedName("last_four_digits") private var lastFourDigits: String? = null
    @Expose @SerializedName("image_url") private var imageUrl: String? = null
    @Expose @SerializedName("subtitle") private var subtitle: String? = null
    @Expose @SerializedName("subtitle_color") private var mSubtitleColor: String? = null
    @Expose @SerializedName("description") private var description: String? = null
    @Expose @SerializedName("description_color") private var mDescriptionColor: String? = null
    /**
     * During the Gson conversion, ZCard fields without a counterpart here, such as
     * first_six_digits and no_cvv_details, keep their defaults.
     */
    @Expose @SerializedName("cvv_length") private var cvvLength: Int = 0
    @Expose @SerializedName("time_stamp_of_tokenization") @get:JvmName("timeStampOfTokenizationValue") @set:JvmName("timeStampOfTokenizationValue") var timeStampOfTokenization: Long = 0
    @Expose @SerializedName("is_card_saved_only_locally") private var cardSavedOnlyLocally: Boolean = false
    @Expose @SerializedName("card_token") private var cardToken: String? = null
    /**
     * Stored as a plain Boolean here, so a converted ZCard gets true or false and never null, and
     * ZCard.isRecache reads it directly.
     */
    @Expose @SerializedName("is_recache") private var recache: Boolean = false
    /**
     * ZCard has no retain_card field, so this value is dropped when the card is turned into a
     * ZCard.
     */
    @Expose @SerializedName("retain_card") private var retainCard: Boolean = false

    fun getFirstName(): String? = firstName
    fun setFirstName(value: String?) { firstName = value }

    /**
     * Reads the same field as the allDigits property, which Kotlin code uses and which Java sees
     * as allDigitsValue.
     */
    fun getAllDigits(): String? = allDigits
    fun setAllDigits(value: String?) { allDigits = value }

    fun getCardExpiryMonth(): String? = cardExpiryMonth
    fun setCardExpiryMonth(value: String?) { cardExpiryMonth = value }

    fun getCardExpiryYear(): String? = cardExpiryYear
    fun setCardExpiryYear(value: String?) { cardExpiryYear = value }

    fun getCardId(): Int = cardId
    fun setCardId(value: Int) { cardId = value }

    fun getCardName(): String? = cardName
    fun setCardName(value: String?) { cardName = value }

    fun getLastFourDigits(): String? = lastFourDigits
    fun setLastFourDigits(value: String?) { lastFourDigits = value }

    fun getImageUrl(): String? = imageUrl
    fun setImageUrl(value: String?) { imageUrl = value }

    fun getSubtitle(): String? = subtitle
    fun setSubtitle(value: String?) { subtitle = value }

    /**
     * Field, getter and setter use different names (mSubtitleColor, getSubtitleColor,
     * setmSubtitleColor), so Java callers must use these exact names. The description colour below
     * follows the same pattern.
     */
    fun getSubtitleColor(): String? = mSubtitleColor
    fun setmSubtitleColor(value: String?) { mSubtitleColor = value }

    fun getDescription(): String? = description
    fun setDescription(value: String?) { description = value }

    fun getDescriptionColor(): String? = mDescriptionColor
    fun setmDescriptionColor(value: String?) { mDescriptionColor = value }

    fun getCvvLength(): Int = cvvLength
    fun setCvvLength(value: Int) { cvvLength = value }

    fun getTimeStampOfTokenization(): Long = timeStampOfTokenization
    fun setTimeStampOfTokenization(value: Long) { timeStampOfTokenization = value }

    fun isCardSavedOnlyLocally(): Boolean = cardSavedOnlyLocally
    /**
     * The field is cardSavedOnlyLocally, but Java reaches it through isCardSavedOnlyLocally and
     * setIsCardSavedOnlyLocally.
     */
    fun setIsCardSavedOnlyLocally(value: Boolean) { cardSavedOnlyLocally = value }

    fun getCardToken(): String? = cardToken
    fun setCardToken(value: String?) { cardToken = value }

    fun isRecache(): Boolean = recache
    fun setRecache(value: Boolean) { recache = value }

    // Whether the user chose to keep the card for later payments.
    fun isRetainCard(): Boolean = retainCard
    fun setRetainCard(value: Boolean) { retainCard = value }
}
