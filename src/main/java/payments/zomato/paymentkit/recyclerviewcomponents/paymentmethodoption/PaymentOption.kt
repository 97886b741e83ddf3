package payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import java.io.Serializable

/**
 * One row of a payment method list (a bank, a card, a wallet): what it shows, whether it can be
 * chosen (status), what tapping it does (action, e.g. "select", "add_card", "link_wallet") and
 * the saved object it stands for (optionObject). Like ExpandablePaymentOption, the var fields are
 * the row's place in its section (divider, clipping, corners), set when the list is built.
 */
class PaymentOption(
    val id: Int = 0,
    logoURL: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    subtitleColor: String? = null,
    val description: String? = null,
    descriptionColor: String? = null,
    val subtitle2: String? = null,
    isEnabled: Boolean = true,
    val type: String? = null,
    var refreshingLoader: Boolean = false,
    val action: String? = null,
    bankData: Serializable? = null,
    val accessibilityText: TextData? = null,
    contentDescription: String? = null,
    val subtitle2Colour: String? = null,
    val titleData: TextData? = null,
    val rightIcon: String? = null,
    val subtitleRightImageUrl: String? = null,
    val extraData: ExtraData? = null,
    var shouldShowDivider: Boolean = false,
    var shouldClipTopBottom: Boolean = false,
    var shouldClipBottom: Boolean = false,
    var shouldClipTop: Boolean = false,
    var noClip: Boolean = false,
    var cornerRadius: Float? = null,
    var strokeWidth: Int? = null,
    val marginConfigLayoutData: LayoutConfigData? = null,
    // Saved bank or bank transfer, for bank rows: picks the result key the row is returned under.
    val optionType: PaymentOptionType? = null,
) : Serializable {
    val imageUrl: String? = logoURL
    val subtitleColour: String? = subtitleColor
    val descriptionColour: String? = descriptionColor
    val status: Boolean = isEnabled
    val optionObject: Serializable? = bankData
    val contentDescription: AccessibilityVoiceOverData? = contentDescription?.let { AccessibilityVoiceOverData(it) }

    /** What the page's flow adds to a row: on the card tokenisation page, the tokenisation info. */
    data class ExtraData(
        val flowType: String? = null,
        val tokenisationInfoData: TokenisationInfoData? = null,
    ) : Serializable {
        fun isTokenisationPageFlow(): Boolean = flowType == "tokenisation"
    }

    // The text at the row's right saying whether the card is tokenised, with an optional icon.
    data class TokenisationInfoData(
        val title: String? = null,
        val color: String? = null,
        val action: ActionItemData? = null,
        val prefixIcon: PrefixIcon? = null,
    ) : Serializable

    data class PrefixIcon(
        val code: String? = null,
        val color: String? = null,
    ) : Serializable
}
