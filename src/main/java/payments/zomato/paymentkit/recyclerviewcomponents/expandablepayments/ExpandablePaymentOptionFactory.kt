/*
 * Turns a payment Subtype into an ExpandablePaymentOption. The first create picks the option's
 * shape from whichever linking data the subtype carries, checking UPI collect before wallet, and
 * throws when neither is present. The second create maps promo sheet arguments onto the first and
 * then copies in a start and end margin. For example, vpa "a@b" with account "123" gives
 * secondaryText "a@b" and tertiaryText "123". With no vpa, secondaryText is "123" and tertiaryText
 * is null.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype

/**
 * Holds no state; each call builds a new option from its arguments alone.
 */
object ExpandablePaymentOptionFactory {

    /**
     * Requires subtype.id to be non-null, since the !! throws otherwise. The clip flags default to
     * false, while strokeWidth, cornerRadius and shouldShowDivider must always be passed.
     */
    fun create(subtype: Subtype,
               action: String,
               secondaryText : String?,
               secondaryLabel : String?,
               tertiaryText : String?,
               shouldClipBottom: Boolean = false, noClip: Boolean = false,shouldClipTop: Boolean = false, shouldClipTopBottom: Boolean = false,strokeWidth: Int?,cornerRadius: Float?, shouldShowDivider : Boolean): ExpandablePaymentOption {
        // Branch order matters: a subtype carrying both UPI collect and wallet linking data
        // becomes a UPI option, and its wallet data is ignored.
        val option: ExpandablePaymentOption = when {
            subtype.upiCollectLinkingData != null -> {
                val linkingData = subtype.upiCollectLinkingData
                // Any nonzero subtype status makes the option active. This branch sets a
                // descriptionImage but no inputDigits, secondary text or descriptor, so the field
                // accepts free text.
                ExpandablePaymentOption(
                    id = subtype.id!!,
                    submitText = linkingData!!.submitText,
                    expandableDescription = linkingData.description,
                    descriptionColor = subtype.descriptionColor,
                    regex = linkingData.regex,
                    descriptionImage = linkingData.descriptionImage,
                    showExpanded = false,
                    errorMessage = linkingData.errorMessage,
                    action = action,
                    status = subtype.status != 0,
                    imageUrl = subtype.imageUrl,
                    title = subtype.displayText,
                    type = subtype.type,
                    paymentCategory = subtype.paymentCategory,
                    inputHint = linkingData.inputHint,
                    parentDescription = subtype.description,
                    parentDescriptionColor = subtype.descriptionColor,
                    parentSubtitle = subtype.subtitle,
                    parentSubtitleColor = subtype.subtitleColor,
                    showRefreshLoader = false,
                    shouldClipBottom = shouldClipBottom,
                    shouldClipTopBottom = shouldClipTopBottom,
                    noClip = noClip,
                    cornerRadius = cornerRadius,
                    strokeWidth = strokeWidth,
                    shouldClipTop = shouldClipTop
                    , shouldShowDivider = shouldShowDivider
                )
            }
            // Reached only when there is no UPI collect data.
            subtype.walletLinkingData != null -> {
                val linkingData = subtype.walletLinkingData
                // Unlike the UPI branch, this one limits input to the ten digits and labels the
                // row with secondaryLabel as descriptor text. It also marks hasSecondaryText true
                // and passes both secondaryText and tertiaryText through. The error message comes
                // from the field named errorMesssage on the wallet linking data.
                ExpandablePaymentOption(
                    id = subtype.id!!,
                    submitText = linkingData!!.submitText,
                    expandableDescription = linkingData.description,
                    expandableSubtitle = linkingData.subtitle,
                    descriptionColor = subtype.descriptionColor,
                    regex = linkingData.regex,
                    showExpanded = false,
                    errorMessage = linkingData.errorMesssage,
                    descriptorText = secondaryLabel,
                    inputDigits = "0123456789",
                    action = action,
                    status = subtype.status != 0,
                    imageUrl = subtype.imageUrl,
                    title = subtype.displayText,
                    type = subtype.type,
                    paymentCategory = subtype.paymentCategory,
                    inputHint = linkingData.inputHint,
                    parentDescription = subtype.description,
                    parentDescriptionColor = subtype.descriptionColor,
                    parentSubtitleColor = subtype.subtitleColor,
                    parentSubtitle = subtype.subtitle,
                    showRefreshLoader = false,
                    secondaryText = secondaryText,
                    hasSecondaryText = true,
                    tertiaryText = tertiaryText,
                    cornerRadius = cornerRadius,
                    shouldClipBottom = shouldClipBottom,
                    shouldClipTopBottom = shouldClipTopBottom,
                    strokeWidth = strokeWidth,
                    shouldClipTop = shouldClipTop
                    , shouldShowDivider = shouldShowDivider,
                    noClip = noClip
                )
            }
            else -> {
                // Callers must ensure one of the two linking data objects is set before calling
                // create.
                throw RuntimeException("Linking data should be provided")
            }
        }

        return option
    }

    /**
     * The promo sheets' linkable method: the payee name labels the linked account (vpa or account
     * number), and the row sits between the given side spacings.
     */
    fun create(
        data: Subtype,
        action: String?,
        payeeName: String?,
        vpa: String?,
        accountNumber: String?,
        leftSpacing: Int,
        rightSpacing: Float,
        isPartialRedemptionAllowed: Boolean,
    ): ExpandablePaymentOption = create(
        subtype = data,
        action = action.orEmpty(),
        secondaryText = vpa ?: accountNumber,
        secondaryLabel = payeeName,
        tertiaryText = if (vpa != null) accountNumber else null,
        strokeWidth = null,
        cornerRadius = null,
        // The expandable row has no partial payment state to show; isPartialRedemptionAllowed
        // only matters once the method is linked and listed as a plain option.
        shouldShowDivider = false,
    ).copy(marginConfigLayoutData = LayoutConfigData(marginStart = leftSpacing, marginEnd = rightSpacing.toInt()))
}
