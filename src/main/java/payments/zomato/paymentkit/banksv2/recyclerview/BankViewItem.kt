package payments.zomato.paymentkit.banksv2.recyclerview

import payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription.ImageWithDescriptionData
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.sectiondivider.SectionDivider
import payments.zomato.paymentkit.recyclerviewcomponents.textheader.TextHeaderData

/**
 * The rows of the bank selection list. Net banking sorts its rows: sections keep their place
 * (popular header, logo tiles, divider, all-banks header, bank rows) and the bank rows are put in
 * name order, ignoring case; rows that compare equal keep their order (the sort is stable).
 */
sealed class BankViewItem : Comparable<BankViewItem> {
    data class HeaderItem(val header: TextHeaderData) : BankViewItem()

    data class DividerItem(val divider: SectionDivider) : BankViewItem()

    // A bank in the full list.
    data class BankOptionItem(val option: PaymentOption) : BankViewItem()

    // A popular bank, shown as a logo tile.
    data class BankImageOptionItem(val data: ImageWithDescriptionData) : BankViewItem()

    // Popular header (id 1) 0, tiles 1, divider 2, all-banks header 3, bank rows 4.
    private val rank: Int
        get() = when (this) {
            is HeaderItem -> if (header.id == 1L) 0 else 3
            is BankImageOptionItem -> 1
            is DividerItem -> 2
            is BankOptionItem -> 4
        }

    override fun compareTo(other: BankViewItem): Int {
        val byRank = rank.compareTo(other.rank)
        if (byRank != 0 || this !is BankOptionItem || other !is BankOptionItem) return byRank
        return String.CASE_INSENSITIVE_ORDER.compare(option.title.orEmpty(), other.option.title.orEmpty())
    }
}
