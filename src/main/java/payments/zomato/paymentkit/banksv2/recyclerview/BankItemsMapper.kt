/*
 * Turns a BanksResponse into the flat list of rows the bank adapter shows, choosing the layout
 * from the bank type given at construction. For netbanking, one pass over banks puts featured
 * banks under a popular header as image tiles and adds a divider. A second pass puts every other
 * bank under an all-banks header as option rows, and the whole list is then sorted. For bank
 * transfer, each option that carries a bank becomes an option row, with no headers. The
 * companion's helpers wrap a ZBank into the matching row type, and addMatchingBanks applies the
 * same wrapping to search results.
 */
package payments.zomato.paymentkit.banksv2.recyclerview

import android.content.res.Resources
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.banksv2.BankTypes
import payments.zomato.paymentkit.banksv2.response.BanksResponse
import payments.zomato.paymentkit.recyclerviewcomponents.imagewithdescription.ImageWithDescriptionData
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionType
import payments.zomato.paymentkit.recyclerviewcomponents.sectiondivider.DividerSize
import payments.zomato.paymentkit.recyclerviewcomponents.sectiondivider.SectionDivider
import payments.zomato.paymentkit.recyclerviewcomponents.textheader.TextHeaderData
import java.util.Locale

class BankItemsMapper(val bankType: BankTypes, val resources: Resources) {
    fun buildItems(
        banks: BanksResponse
    ): ArrayList<BankViewItem> {
        val newMap = ArrayList<BankViewItem>()
        when (bankType) {
            // Both headers and the divider are added whenever banks is non-null, even if no bank
            // is featured or every bank is. Example: A (featured 1), B (featured 0) and C
            // (featured 1) give popular header, A and C tiles, divider, all-banks header and a row
            // for B, before sorting.
            BankTypes.NETBANKING -> {
                // Add popular banks
                banks.banks?.let { popularBanksList ->
                    newMap.add(
                        BankViewItem.HeaderItem(
                            TextHeaderData(
                                1L,
                                resources.getString(R.string.payments_popular_banks),
                                titleData = ZTextData.create(
                                    34,
                                    TextData(resources.getString(R.string.payments_popular_banks)),
                                    colorAttr = R.attr.color_text_tertiary
                                )
                            )
                        )
                    )
                    popularBanksList.forEach { bank ->
                        if (bank.featured == 1) {
                            addBankImageOption(newMap, bank)
                        }
                    }
                    newMap.add(BankViewItem.DividerItem(SectionDivider(1L, DividerSize.THIN)))
                }

                // Add all banks
                banks.banks?.let { banksList ->
                    newMap.add(
                        BankViewItem.HeaderItem(
                            TextHeaderData(
                                2L,
                                resources.getString(R.string.payments_all_banks),
                                titleData = ZTextData.create(
                                    34,
                                    TextData(resources.getString(R.string.payments_all_banks)),
                                    colorAttr = R.attr.color_text_tertiary
                                )
                            )
                        )
                    )
                    banksList.forEach { bank ->
                        if (bank.featured != 1) {
                            addBankOption(newMap, bank)
                        }
                    }
                }
                // Sorts the rows, headers and divider included, by BankViewItem's natural
                // ordering, so the final order comes from that comparison rather than from the
                // insertion order above.
                newMap.sort()
            }
            BankTypes.BANK_TRANSFER -> {
                banks.bankTransferOptions?.let {
                    for (option in it) {
                        // Options without a bank are skipped, and their rows use the BANK_TRANSFER
                        // option type instead of the default BANK.
                        option.bank?.let {
                            addBankOption(newMap, it, PaymentOptionType.BANK_TRANSFER)
                        }
                    }
                }
            }
        }
        return newMap
    }

    companion object {
        /**
         * A bank is enabled only when its status is exactly 1, and type holds the enum name in
         * lowercase, such as "bank_transfer" for BANK_TRANSFER.
         */
        private fun addBankOption(newMap: ArrayList<BankViewItem>, bank: ZBank, type: PaymentOptionType = PaymentOptionType.BANK) {
            newMap.add(
                BankViewItem.BankOptionItem(
                    PaymentOption(
                        id = bank.id,
                        logoURL = bank.imageUrl,
                        title = bank.name,
                        subtitle =  bank.subtitle,
                        subtitleColor = bank.subtitleColor,
                        description = bank.description,
                        descriptionColor = bank.descriptionColor,
                        null,
                        isEnabled = bank.status == 1,
                        type = type.name.lowercase(),
                        false,
                        "select",
                        bankData = bank,
                        accessibilityText = TextData(bank.name),
                        contentDescription = bank.contentDescription,
                        optionType = type
                    )
                )
            )
        }
        /**
         * Featured banks become image tiles that carry only the id, image, name and the bank
         * itself, unlike the fuller option rows.
         */
        private fun addBankImageOption(newMap: ArrayList<BankViewItem>, bank: ZBank) {
            newMap.add(
                BankViewItem.BankImageOptionItem(
                    ImageWithDescriptionData(
                        id = bank.id,
                        imageUrl = bank.imageUrl,
                        text = bank.name,
                        bankData = bank
                    )
                )
            )
        }


        /**
         * This function adds matching banks which contain the search string
         */
        fun addMatchingBanks(bankList: List<ZBank>?, newMap: ArrayList<BankViewItem>, searchString: String, type: PaymentOptionType = PaymentOptionType.BANK) {
            // Only the bank name is lowercased, using the default locale, so searchString must
            // already be lowercase to match. For example, "hdfc" matches "HDFC Bank" but "HDFC"
            // matches nothing. Banks with a null name are skipped.
            bankList?.let { allBanksList ->
                for (bank in allBanksList) {
                    bank.name?.lowercase(Locale.getDefault())?.let {
                        if (it.contains(searchString)) {
                            addBankOption(newMap, bank, type)
                        }
                    }
                }
            }
        }
    }
}
