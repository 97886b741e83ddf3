package payments.zomato.paymentkit.promoforward.recyclerview.noneeligible

import android.content.res.Resources
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption

/**
 * A plain row for a payment method the promo sheets offer: enabled only when status is 1. A row
 * that fetches its balance starts with the loader on; the selected method is the one whose id is
 * selectedPaymentId; stacked rows are drawn as one card with dividers between them. The texts
 * come from the server as they are, so resources is not read.
 */
fun getPaymentOptionFromData(
    data: Subtype,
    action: String?,
    resources: Resources,
    leftSpacing: Int,
    rightSpacing: Float,
    fetchBalanceType: Boolean,
    selectedPaymentId: String?,
    stackOptions: Boolean,
): PaymentOption {
    val isSelected = selectedPaymentId != null && selectedPaymentId == data.id?.toString()
    return PaymentOption(
        id = data.id?.toInt() ?: 0,
        logoURL = data.imageUrl,
        title = data.displayText,
        subtitle = data.subtitle,
        subtitleColor = data.subtitleColor,
        description = data.description,
        descriptionColor = data.descriptionColor,
        isEnabled = data.status == 1,
        type = data.type,
        refreshingLoader = fetchBalanceType,
        // The selected row is already chosen, so tapping it only confirms it.
        action = if (isSelected) "select" else action,
        bankData = data,
        accessibilityText = TextData(data.displayText),
        contentDescription = data.displayText,
        shouldShowDivider = stackOptions,
        noClip = !stackOptions,
        marginConfigLayoutData = LayoutConfigData(marginStart = leftSpacing, marginEnd = rightSpacing.toInt()),
    )
}
