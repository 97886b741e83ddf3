package payments.zomato.paymentkit.cards.response.cvvscreen

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import payments.zomato.paymentkit.common.ButtonData
import payments.zomato.paymentkit.common.PopUp
import java.io.Serializable

/**
 * What the CVV page of a saved card shows: its texts, the help popup, the consent (to save the
 * card as a token) and whether to confirm it in a popup first, its buttons and a notice banner
 * above them.
 */
data class CardCvvDetails(
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("header") val header: String? = null,
    @Expose @SerializedName("cvv_help_title") val cvvHelpTitle: String? = null,
    @Expose @SerializedName("consent_message") val consentMessage: String? = null,
    @Expose @SerializedName("cvv_details_popup") val cvvDetailsPopup: CvvDetailsPopup? = null,
    @Expose @SerializedName("card_consent_token") val cardConsentToken: CardConsentToken? = null,
    @Expose @SerializedName("show_popup") val showPopUp: Boolean? = null,
    @Expose @SerializedName("consent_popup") val consentPopUpObject: PopUp? = null,
    @Expose @SerializedName("submit_button") val submitButton: SubmitButton? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null,
    @Expose @SerializedName("top_banner") val topBannerData: TopBannerData? = null,
) : Serializable
