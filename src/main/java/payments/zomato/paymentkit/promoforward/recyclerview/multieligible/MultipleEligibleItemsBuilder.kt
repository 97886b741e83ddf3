/*
 * The view model creates one builder per sheet and calls buildItems once at start. It calls it
 * again after it has set countryIsdCode and countryFlag. Each call reads those two fields as they
 * are at that moment and returns a new list. So changing them has no effect until the next build.
 */
package payments.zomato.paymentkit.promoforward.recyclerview.multieligible

import android.app.Application
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import payments.zomato.paymentkit.paymentmethodsv2.response.BottomSheetData
import payments.zomato.paymentkit.paymentmethodsv2.response.SectionDataItem
import payments.zomato.paymentkit.promoforward.recyclerview.noneeligible.getPaymentOptionFromData
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOptionFactory
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.sectiondivider.DividerSize
import payments.zomato.paymentkit.recyclerviewcomponents.sectiondivider.SectionDivider
import payments.zomato.paymentkit.recyclerviewcomponents.textheader.TextHeaderData

/**
 * Builds the rows of the sheet listing the methods a promo applies to: the title, then one row per
 * section with a thin divider between sections. A saved method is a plain row to select; a method
 * still to add or link is a plain row (cards) or an expandable row asking for the number, which
 * shows the country code and flag once initializeSdk has sent them.
 */
class MultipleEligibleItemsBuilder(
    private val sectionItems: List<SectionDataItem>?,
    private val data: BottomSheetData?,
    private val app: Application
) {
    /**
     * Null until initializeSdk answers; while null, no wallet row shows a country.
     */
    var countryIsdCode: String? = null
    var countryFlag: String? = null

    /**
     * Read once at construction; the right margin is a Float because both row factories take
     * rightSpacing as a Float.
     */
    private val macroSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro).toFloat()
    private val picoSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

    fun buildItems(): List<MultipleEligibleItem> {
        val items = ArrayList<MultipleEligibleItem>()
        // The title header always has id 0, and a null title adds no header.
        data?.title?.let { items.add(MultipleEligibleItem.TextHeaderItem(TextHeaderData(id = 0L, title = it))) }
        sectionItems?.forEachIndexed { index, section ->
            val row = buildRow(section) ?: return@forEachIndexed
            // No divider goes before the first row or straight after the title. Example: title,
            // sections 0 and 1, section 2 empty, section 3 gives header, row0, divider(1), row1,
            // divider(3), row3. Dividers take their section's index as id, so ids stay unique
            // despite gaps.
            if (items.isNotEmpty() && items.last() !is MultipleEligibleItem.TextHeaderItem) {
                items.add(MultipleEligibleItem.DividerItem(SectionDivider(index.toLong(), DividerSize.THIN)))
            }
            items.add(row)
        }
        return items
    }

    private fun buildRow(section: SectionDataItem): MultipleEligibleItem? {
        // A saved card, wallet, UPI ID or bank wins over the section's payment method.
        savedOption(section)?.let { return MultipleEligibleItem.PaymentOptionItem(it) }
        val method = section.paymentMethodObject ?: return null
        // Both checks must hold. An "add_vpa" section without linking data falls through to a
        // plain row.
        val isLinkable = (section.action == "link_wallet" || section.action == "add_vpa") &&
            (method.walletLinkingData != null || method.upiCollectLinkingData != null)
        if (isLinkable) {
            val option = ExpandablePaymentOptionFactory.create(
                data = method,
                action = section.action,
                payeeName = null,
                vpa = null,
                accountNumber = null,
                leftSpacing = picoSpacing,
                rightSpacing = macroSpacing,
                isPartialRedemptionAllowed = true
            )
            // Wallets are linked with a phone number, which takes the country's code.
            val withCountry = if (method.walletLinkingData != null && countryIsdCode != null) {
                // UPI collect rows never get country data, and the flag may still be null here.
                option.copy(countryCode = countryIsdCode, countryFlag = countryFlag, showCountryFlag = true)
            } else {
                option
            }
            return MultipleEligibleItem.ExpandedPaymentOptionItem(withCountry)
        }
        // With no balance fetch, no selected id and no stacking, the row keeps the section's
        // action, shows no loader and has no divider.
        return MultipleEligibleItem.PaymentOptionItem(
            getPaymentOptionFromData(
                data = method,
                action = section.action,
                resources = app.resources,
                leftSpacing = picoSpacing,
                rightSpacing = macroSpacing,
                fetchBalanceType = false,
                selectedPaymentId = null,
                stackOptions = false
            )
        )
    }

    /** The saved method of an eligible section, as a row that selects it; status 1 means usable. */
    private fun savedOption(section: SectionDataItem): PaymentOption? {
        // The first non-null of card, wallet, UPI and bank decides the row. A card row sets no
        // isEnabled, so it stays enabled.
        section.card?.let {
            return PaymentOption(
                id = it.cardId, logoURL = it.imageUrl, title = it.cardName, subtitle = it.subtitle,
                subtitleColor = it.subtitleColor, description = it.description, descriptionColor = it.descriptionColor,
                type = "card", action = "select", bankData = it, contentDescription = it.cardName
            )
        }
        section.wallet?.let {
            return PaymentOption(
                id = it.wallet_id, logoURL = it.walletImage, title = it.displayText, subtitle = it.subtitle,
                subtitleColor = it.subtitleColor, isEnabled = it.status == 1, type = it.type,
                action = "select", bankData = it, contentDescription = it.displayText
            )
        }
        // UPI rows carry no id, so it defaults to 0.
        section.upi?.let {
            return PaymentOption(
                logoURL = it.imageUrl, title = it.displayName, subtitle = it.upiId, type = it.type ?: "upi",
                action = "select", bankData = it, contentDescription = it.displayName
            )
        }
        section.bank?.let {
            return PaymentOption(
                id = it.id, logoURL = it.imageUrl, title = it.name, subtitle = it.subtitle,
                subtitleColor = it.subtitleColor, description = it.description, descriptionColor = it.descriptionColor,
                isEnabled = it.status == 1, type = "bank", action = "select", bankData = it,
                contentDescription = it.contentDescription
            )
        }
        // A null here makes buildRow fall back to the section's paymentMethodObject.
        return null
    }
}
