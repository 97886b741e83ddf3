/*
 * Gives the bank list's header rows a listener that does nothing, so taps on headers have no
 * effect.
 */
package payments.zomato.paymentkit.banksv2

import payments.zomato.paymentkit.recyclerviewcomponents.textheader.TextHeaderData
import payments.zomato.paymentkit.recyclerviewcomponents.textheader.TextHeaderViewHolder

class TextHeaderClickListener : TextHeaderViewHolder.ItemClickListener {
    override fun onItemClick(item: TextHeaderData) {
    }

}
