package payments.zomato.paymentkit.promoforward.recyclerview.noneeligible

import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.sectiondivider.SectionDivider

/** A row of the sheet shown when no method is eligible for the promo. */
sealed class NoneEligibleItem {
    data class PaymentOptionItem(val data: PaymentOption?) : NoneEligibleItem()

    data class DividerItem(val data: SectionDivider) : NoneEligibleItem()

    data class ExpandadedPaymentOptionItem(val data: ExpandablePaymentOption) : NoneEligibleItem()
}
