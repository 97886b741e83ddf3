/*
 * These are the row kinds of the eligible-methods sheet, each wrapping the data its row draws. As
 * data classes they compare by that data, which the sheet's diff callback uses to match old rows
 * to new ones.
 */
package payments.zomato.paymentkit.promoforward.recyclerview.multieligible

import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.sectiondivider.SectionDivider
import payments.zomato.paymentkit.recyclerviewcomponents.textheader.TextHeaderData

/** A row of the sheet listing the methods eligible for the promo. */
sealed class MultipleEligibleItem {
    data class PaymentOptionItem(val data: PaymentOption?) : MultipleEligibleItem()

    data class DividerItem(val data: SectionDivider) : MultipleEligibleItem()

    data class TextHeaderItem(val data: TextHeaderData?) : MultipleEligibleItem()

    /**
     * A row where a number is typed in, built for sections that link a wallet or add a UPI ID.
     */
    data class ExpandedPaymentOptionItem(val data: ExpandablePaymentOption) : MultipleEligibleItem()
}
