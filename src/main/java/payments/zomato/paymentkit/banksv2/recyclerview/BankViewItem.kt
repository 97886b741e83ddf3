package payments.zomato.paymentkit.banksv2.recyclerview

import payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription.ImageWithDescriptionData
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.sectiondivider.SectionDivider
import payments.zomato.paymentkit.recyclerviewcomponents.textheader.TextHeaderData

/** The rows of the bank selection list. */
sealed class BankViewItem {
    data class HeaderItem(val header: TextHeaderData) : BankViewItem()

    data class DividerItem(val divider: SectionDivider) : BankViewItem()

    // A bank in the full list.
    data class BankOptionItem(val option: PaymentOption) : BankViewItem()

    // A popular bank, shown as a logo tile.
    data class BankImageOptionItem(val data: ImageWithDescriptionData) : BankViewItem()
}
